/*
 * Builds the browse feed screen. FeedScreen shows either a loading screen or a refresh button
 * followed by the list content. FeedListItems fills the lazy list with an optional empty notice,
 * one item per feed and a final add item. FeedItem and MangaItem draw a feed's header, its delete
 * question and its results, while AddFeedItem runs the source picker. The question and picker
 * flags are remembered MutableState, so each feed item and the add item keep their own flags
 * across recompositions, and every real change leaves through a callback.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.IconKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerImplExternalSyntheticLambda0
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.presentation.util.remember
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.ui.browse.feed.FeedItemUI
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenState
import eu.kanade.tachiyomi.ui.browse.feed.FeedTabLambda16
import tachiyomi.domain.manga.model.Manga
import tachiyomi.presentation.core.screens.LoadingScreenKt
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.textButton

/**
 * The browse feed: per feed a header (its title, pressed to open the saved search or the source,
 * and a delete button that asks before handing the feed to onClickDelete) and the entries it
 * found (pressed to open, long-pressed through onLongClickManga); then the "add feed" item whose
 * source picker hands the pick to onClickAdd.
 */
@Suppress("UNCHECKED_CAST")
object FeedScreenKt {
    /**
     * While state.isLoading is true, only the loading screen is drawn. Otherwise the refresh
     * button is drawn, and then the content lambda built from the padding, state and callbacks is
     * invoked directly with this composer.
     */
    @JvmStatic
    fun FeedScreen(
        state: FeedScreenState,
        contentPadding: PaddingValues,
        onClickSavedSearch: Function2<*, *, *>,
        onClickSource: Function1<*, *>,
        onClickDelete: Function1<*, *>,
        onLongClickManga: Function1<*, *>,
        onClickAdd: Function1<*, *>,
        sources: List<*>,
        onRefresh: Function0<*>,
        onClickManga: FeedTabLambda16,
        composer: GapComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1873244361)
        if (state.isLoading) {
            LoadingScreenKt.LoadingScreen(0, 0, composer, Modifier)
        } else {
            iconButton("Refresh", onRefresh, composer)
            FeedScreenLambda11(
                contentPadding, state, onClickSavedSearch, onClickSource, onClickDelete, onClickManga,
                onLongClickManga, onClickAdd, sources,
            ).invoke(composer, 0)
        }
        // Registers a restart lambda carrying all arguments, so only this function reruns when
        // state it read changes.
        composer.endRestartGroup()?.updateScope(
            FeedScreenLambda12(
                state, contentPadding, onClickSavedSearch, onClickSource, onClickDelete, onLongClickManga, onClickAdd,
                sources, onRefresh, onClickManga, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }

    /** The feed list's items, as the list content lambda builds them. */
    @JvmStatic
    fun FeedListItems(
        content: LazyListIntervalContent,
        state: FeedScreenState,
        onClickSavedSearch: Function2<*, *, *>,
        onClickSource: Function1<*, *>,
        onClickDelete: Function1<*, *>,
        onLongClickManga: Function1<*, *>,
        onClickAdd: Function1<*, *>,
        sources: List<*>,
        onClickManga: FeedTabLambda16,
    ) {
        // orEmpty treats a null item list like an empty one: both show the empty notice, and both
        // still end with the add item.
        val items = state.items.orEmpty()
        if (items.isEmpty()) {
            content.item("empty") { _, c, _ -> plainText(StringResources_androidKt.stringResource(R.string.feed_empty, c as ComposerImpl, 0), c) }
        }
        for (item in items) {
            // Each feed is keyed by its id with content type "feed", so a feed keeps its
            // remembered state, such as an open delete question, when feeds are added or removed
            // around it.
            content.item(item.feed.id, "feed") { _, c, _ -> FeedItem(item, onClickSavedSearch, onClickSource, onClickDelete, onLongClickManga, onClickManga, c as ComposerImpl) }
        }
        // The add item is always appended last, even when there are no feeds.
        content.item("add", "add") { _, c, _ -> AddFeedItem(onClickAdd, sources, c as ComposerImpl) }
    }

    /**
     * Draws one feed: a clickable header, the delete button with its question, and then the feed's
     * results as loading, none or a list of entries.
     */
    private fun FeedItem(
        item: FeedItemUI,
        onClickSavedSearch: Function2<*, *, *>,
        onClickSource: Function1<*, *>,
        onClickDelete: Function1<*, *>,
        onLongClickManga: Function1<*, *>,
        onClickManga: FeedTabLambda16,
        composer: ComposerImpl,
    ) {
        val source = item.source
        // Pressing the header does nothing without a source. With a saved search, it hands both
        // the search and the source to onClickSavedSearch; otherwise it hands only the source to
        // onClickSource.
        val onClickHeader: () -> Unit = {
            when {
                source == null -> Unit
                item.savedSearch != null -> (onClickSavedSearch as Function2<Any?, Any?, Any?>)(item.savedSearch, source)
                else -> (onClickSource as Function1<Any?, Any?>)(source)
            }
        }
        // The header is clickable only when a source exists, which matches the no-op branch above.
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, source != null, onClickHeader),
            { _: Any?, c: Any?, _: Any? ->
                plainText(item.title, c as ComposerImpl)
                // The subtitle line is skipped when it is empty, so a feed without one shows just
                // its title.
                if (item.subtitle.isNotEmpty()) plainText(item.subtitle, c)
            },
            composer,
            0,
        )
        // The delete button asks first; OK closes the question and hands the feed on.
        val confirmDelete = remember(composer) { mutableStateOf(false) }
        iconButton(StringResources_androidKt.stringResource(R.string.feed_delete, composer, 0), FeedScreenLambda10({}, confirmDelete, 0), composer)
        // While the flag is set, the question shows the delete label followed by the feed title,
        // for example "Delete: Latest", with cancel and OK beneath it.
        if (confirmDelete.value) {
            plainText(StringResources_androidKt.stringResource(R.string.feed_delete, composer, 0) + ": " + item.title, composer)
            textButton(R.string.action_cancel, FeedScreenLambda10({}, confirmDelete, 2), composer)
            textButton(R.string.action_ok, ComposerImplExternalSyntheticLambda0({ confirmDelete.value = false }, onClickDelete, item.feed, 11), composer)
        }
        val results = item.results
        // Null results draw a loading icon, an empty list draws the no-results text, and otherwise
        // each manga gets its own row.
        when {
            results == null -> IconKt.Icon_ww6aTOc(null, "Loading", null, 0L, composer, 0, 4)
            results.isEmpty() -> plainText(StringResources_androidKt.stringResource(R.string.feed_no_results, composer, 0), composer)
            else -> for (manga in results) MangaItem(manga, onLongClickManga, onClickManga, composer)
        }
    }

    /**
     * One entry row. Its two handlers forward the manga to onLongClickManga and to onClickManga,
     * and the row shows the title plus a library icon for favourites.
     */
    private fun MangaItem(manga: Manga, onLongClickManga: Function1<*, *>, onClickManga: FeedTabLambda16, composer: ComposerImpl) {
        RowKt.Row(
            ClickableKt.`combinedClickable_hoGz1lA$default`(
                Modifier,
                { (onLongClickManga as Function1<Any?, Any?>)(manga) },
                { onClickManga(manga) },
            ),
            { _: Any?, c: Any?, _: Any? ->
                plainText(manga.title, c as ComposerImpl)
                if (manga.favorite) IconKt.Icon_ww6aTOc(null, "In library", null, 0L, c, 0, 4)
            },
            composer,
            0,
        )
    }

    /** The "add feed" button and, once pressed, the source picker with its confirm and cancel. */
    private fun AddFeedItem(onClickAdd: Function1<*, *>, sources: List<*>, composer: ComposerImpl) {
        // Both flags are remembered for this item. selected holds an index into sources, and null
        // means nothing has been picked.
        val showDialog = remember(composer) { mutableStateOf(false) }
        val selected = remember(composer) { mutableStateOf<Int?>(null) }
        // Along with the dialog flag, the add button carries a step that sets the pick back to
        // null.
        textButton(R.string.feed_add, FeedScreenLambda10({ selected.value = null }, showDialog, 0), composer)
        // Until the picker flag is set, the early return skips every picker row and both buttons.
        if (!showDialog.value) return
        plainText(StringResources_androidKt.stringResource(R.string.feed_pick_source, composer, 0), composer)
        // The rows act as a single choice. Pressing a row stores its index, and only the row whose
        // index equals selected is checked. For example, pressing the third source sets selected
        // to 2 and unchecks every other row.
        sources.forEachIndexed { index, source ->
            source as CatalogueSource
            RowKt.Row(
                ClickableKt.`clickable$default`(Modifier, true, { selected.value = index }),
                { _: Any?, c: Any?, _: Any? ->
                    CheckboxKt.Checkbox(selected.value == index, null, c as ComposerImpl, 0)
                    plainText(source.name + " (" + source.lang + ")", c)
                },
                composer,
                0,
            )
        }
        textButton(R.string.action_cancel, FeedScreenLambda10({}, showDialog, 2), composer)
        // The confirm step captures onClickAdd, the selected state and a copy of the source list
        // taken now, so the stored index is resolved against the list as it was drawn.
        val confirm = FeedScreenLambda16(onClickAdd as Function1<CatalogueSource?, *>, selected, ArrayList(sources))
        // OK runs the confirm step first and then hides the picker. The pick stays in selected
        // until the add button resets it.
        textButton(R.string.action_ok, {
            confirm()
            showDialog.value = false
        }, composer)
    }
}
