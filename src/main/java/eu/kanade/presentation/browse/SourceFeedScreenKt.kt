/*
 * Draws one source's feed as a single padded column. It holds a browse button, then each feed row
 * with its header and results, then an add button for each saved search passed in. SourceFeedList
 * walks the items and picks a header by the row's kind, while header builds the clickable title
 * row. All actions leave through callbacks, and the function registers itself for restart with all
 * of its arguments.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreenLambda28
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedUI
import kotlinx.collections.immutable.ImmutableList
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.SavedSearch
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText

/**
 * Callbacks arrive as raw function types and are cast to Function1<Any?, Any?> where they are
 * called, so unchecked casts are suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object SourceFeedScreenKt {
    /**
     * A source's feed: a browse button, then per row its header (the latest entries, pressed
     * through [onClickLatest], or a saved search, pressed through [onClickSavedSearch] and deleted
     * through [onClickDelete]) and its entries (pressed through [onClickManga], long-pressed
     * through [onLongClickManga]); then the saved searches not yet in the feed, each added through
     * [onClickAddFeed].
     */
    @JvmStatic
    fun SourceFeedList(
        items: ImmutableList<*>,
        contentPadding: PaddingValues,
        onClickManga: SourceFeedScreenLambda28,
        onClickBrowse: Function0<*>,
        onClickLatest: Function0<*>,
        onClickSavedSearch: Function1<*, *>,
        onClickDelete: Function1<*, *>,
        onLongClickManga: Function1<*, *>,
        onClickAddFeed: Function1<*, *>,
        savedSearches: List<*>,
        composer: GapComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1577018009)
        // contentPadding pads the whole column once, not each row.
        ColumnKt.Column(
            OffsetKt.padding(Modifier, contentPadding),
            { _: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                // The browse button always comes first, even when there are no items.
                iconButton("Browse", onClickBrowse, c)
                for (item in items) {
                    // Only Latest and SourceSavedSearch draw a header. Any other kind draws no
                    // header but still shows its results below.
                    when (item) {
                        is SourceFeedUI.Latest -> header(StringResources_androidKt.stringResource(R.string.feed_latest, c, 0), onClickLatest, c)
                        is SourceFeedUI.SourceSavedSearch -> {
                            // A saved-search row hands its saved search over when the header is
                            // pressed and its feed when delete is pressed. The latest row has no
                            // delete button.
                            header(item.savedSearch.name, { (onClickSavedSearch as Function1<Any?, Any?>)(item.savedSearch) }, c)
                            iconButton(StringResources_androidKt.stringResource(R.string.feed_delete, c, 0), { (onClickDelete as Function1<Any?, Any?>)(item.feed) }, c)
                        }
                    }
                    // Every item must be a SourceFeedUI for this cast. Null results show a loading
                    // icon, an empty list shows the no-results text, and otherwise there is one
                    // row per manga.
                    val results = (item as SourceFeedUI).results
                    when {
                        results == null -> IconKt.Icon_ww6aTOc(null, "Loading", null, 0L, c, 0, 4)
                        results.isEmpty() -> plainText(StringResources_androidKt.stringResource(R.string.feed_no_results, c, 0), c)
                        else -> for (manga in results) {
                            // Each entry row forwards the manga to onLongClickManga and to
                            // onClickManga, and shows only the title. The cast to Manga happens
                            // only when the row content is drawn.
                            RowKt.Row(
                                ClickableKt.`combinedClickable_hoGz1lA$default`(
                                    Modifier,
                                    { (onLongClickManga as Function1<Any?, Any?>)(manga) },
                                    { onClickManga(manga) },
                                ),
                                { _: Any?, rc: Any?, _: Any? -> plainText((manga as Manga).title, rc as ComposerImpl) },
                                c,
                                0,
                            )
                        }
                    }
                }
                // The saved searches come after every feed row. Each is a text button labelled
                // with the add text and the search name, and pressing it hands that saved search
                // to onClickAddFeed.
                for (savedSearch in savedSearches) {
                    // Every element must be a SavedSearch, or the cast throws.
                    savedSearch as SavedSearch
                    ButtonKt.TextButton(
                        { (onClickAddFeed as Function1<Any?, Any?>)(savedSearch) },
                        true,
                        { _: Any?, bc: Any?, _: Any? ->
                            plainText(StringResources_androidKt.stringResource(R.string.feed_add, bc as ComposerImpl, 0), bc)
                            plainText(savedSearch.name, bc)
                        },
                        c,
                        0,
                    )
                }
            },
            composer,
            0,
        )
        // Registers a restart lambda with every argument, so the runtime can redraw this list by
        // itself.
        composer.endRestartGroup()?.updateScope(
            FeedScreenLambda12(
                items, contentPadding, onClickManga, onClickBrowse, onClickLatest, onClickSavedSearch, onClickDelete,
                onLongClickManga, onClickAddFeed, savedSearches, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }

    /**
     * A clickable row whose only content is the title. Its click is always enabled, unlike the
     * feed header in the browse feed.
     */
    private fun header(title: String, onClick: Function0<*>, composer: ComposerImpl) {
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, onClick),
            { _: Any?, c: Any?, _: Any? -> plainText(title, c as ComposerImpl) },
            composer,
            0,
        )
    }
}
