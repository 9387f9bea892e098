/*
 * Builds the lazy list content of the manga screen each time it is invoked with a composer, then
 * composes it. Fixed items come first in a set order (info box, action row, description, chapter
 * header), then one item per chapter list entry, an empty notice when there are none, and one item
 * per related title. The selection flag and the chapter entries are read through State objects at
 * build time; descriptionExpanded is the only state this code writes. Screen callbacks are wrapped
 * in small lambdas so each child gets the shape it expects.
 */
package eu.kanade.presentation.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.LayoutDirection
import app.komikku.beta.R
import eu.kanade.presentation.manga.components.ChapterHeaderKt
import eu.kanade.presentation.manga.components.`ComposableSingletons$ChapterDownloadIndicatorKt`
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaNotesSectionKt`
import eu.kanade.presentation.manga.components.MangaInfoHeaderKt
import eu.kanade.presentation.util.holderButton
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.textButton
import eu.kanade.tachiyomi.ui.manga.ChapterList
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.model.Manga
import tachiyomi.presentation.core.util.ModifierKt

/**
 * The manga screen's list: the info box, the action row, the description with its tags, the
 * chapter header, the chapters (with the counts of missing ones) and the related titles, each an
 * item keyed and typed by MangaScreenLambda12.
 */
@Suppress("UNCHECKED_CAST")
class MangaScreenKtExternalSyntheticLambda64(
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val direction: LayoutDirection,
    val topPadding: Float,
    val state: MangaScreenModel.State.Success,
    val onAddToLibraryClicked: () -> Any?,
    val onDownloadChapter: (Any, Any) -> Any,
    val onChapterClicked: (Any) -> Any,
    val onWebViewClicked: () -> Any?,
    val onTagSearch: (Any) -> Any,
    val titleScale: ParcelableSnapshotMutableFloatState,
    val nextUpdate: Instant,
    val onWebViewLongClicked: () -> Any?,
    val onTrackingClicked: () -> Any?,
    val onEditFetchIntervalClicked: () -> Any?,
    val onMigrateClicked: () -> Any?,
    val onCoverClicked: () -> Any?,
    val onShareClicked: () -> Any?,
    val onEditCategoryClicked: () -> Any?,
    val onChapterSelectedAt: (Any, Any, Any, Any, Any) -> Any?,
    val onFilterButtonClicked: () -> Any?,
    val onDownloadActionClicked: (Any) -> Any,
    val onRelatedMangaClick: (Any) -> Any,
    val onEditInfoClicked: () -> Any?,
    val isAnySelected: State<*>,
    val chaptersState: State<*>,
    val onRecommendClicked: () -> Any?,
    val onChapterAction: MangaScreenExternalSyntheticLambda23,
    val onCopyToClipboard: (String?) -> Any,
    val onCopyTagToClipboard: (String?) -> Any,
    val isFirstItemVisible: State<*>,
    val onMergeClicked: () -> Any?,
    val onMergedSettingsClicked: () -> Any?,
    val previewsRowCount: Int,
    val onSourceClick: (Any) -> Any,
    val onMorePreviewsClicked: () -> Any?,
    val chapterItems: List<*>,
    val isTabletUi: Boolean,
    val onEditNotesClicked: () -> Any?,
    val relatedMangas: List<*>,
    val chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    val chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    val onAllChapterSelected: (Any) -> Any?,
    val onChapterSwipe: (Any, Any) -> Any?,
    val onChapterSelected: (Any, Any, Any, Any) -> Any,
    val onMarkPreviousAsRead: (Any, Any) -> Any,
    val descriptionExpanded: MutableState<*>,
) : (Any?, Any?) -> Any? {
    // composer arrives untyped and is cast to ComposerImpl, which every child here takes; changed
    // is not read.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val manga = state.manga
        // A fresh content object is filled on each invoke, and the order of the item calls is the
        // order in which the rows appear.
        val list = LazyListIntervalContent()
        // Each fixed row uses its enum constant as both key and content type. The cover size is
        // 96, and the cover icon takes its description from the manga_cover string.
        list.item(MangaScreenItem.INFO_BOX, MangaScreenItem.INFO_BOX) { _, _, _ ->
            MangaInfoHeaderKt.MangaInfoBox_yZaabhs(
                isTabletUi, 96f, manga, state.sourceName, state.isStubSource, state.isIncognito, { onCoverClicked() },
                { IconKt.Icon_ww6aTOc(null, StringResources_androidKt.stringResource(R.string.manga_cover, c, 0), null, 0L, c, 0, 4) },
                Modifier,
                { onTagSearch(it) }, { onSourceClick(manga.source) }, { onCopyToClipboard(it) }, titleScale, c, 0,
            )
        }
        // The read button opens the next unread chapter, or does nothing when there is none. The
        // download button passes only unread chapters: 5 chapters with 2 read hand over 3.
        list.item(MangaScreenItem.ACTION_ROW, MangaScreenItem.ACTION_ROW) { _, _, _ ->
            MangaInfoHeaderKt.MangaActionRow(
                manga.favorite, state.unreadCount, nextUpdate, state.isRefreshingData, { onAddToLibraryClicked() },
                { state.nextUnreadChapter?.let { onChapterClicked(it) } }, { onDownloadActionClicked(state.chapters.filter { !it.chapter.read }) }, { onTrackingClicked() },
                { onShareClicked() }, { onEditInfoClicked() }, { onEditFetchIntervalClicked() }, state.trackCount, state.chapters.size, Modifier, c, 0,
            )
            // A press on the WebView label runs onWebViewClicked, and a long press runs
            // onWebViewLongClicked.
            plainText(
                StringResources_androidKt.stringResource(R.string.action_webview, c, 0),
                c,
                ModifierKt.clickableNoIndication(Modifier, { onWebViewLongClicked() }, { onWebViewClicked() }),
            )
        }
        list.item(MangaScreenItem.DESCRIPTION_WITH_TAG, MangaScreenItem.DESCRIPTION_WITH_TAG) { _, _, _ ->
            val expanded = descriptionExpanded.value as Boolean
            MangaInfoHeaderKt.ExpandableMangaDescription_Qu0HUUk(
                expanded,
                manga.description.orEmpty(),
                { (descriptionExpanded as MutableState<Any?>).value = !expanded },
                StringResources_androidKt.stringResource(if (expanded) R.string.action_collapse else R.string.action_expand, c, 0),
                { onTagSearch(it as Any) },
                { onCopyTagToClipboard(it as String?) },
                { onEditNotesClicked() },
                mapOf("" to manga.genre.orEmpty()),
                { notesComposer, _ ->
                    if (manga.notes.isNotEmpty()) {
                        // The notes heading and text are drawn only when the manga has notes.
                        `ComposableSingletons$MangaNotesSectionKt`.`lambda$680735153`(notesComposer, 0)
                        plainText(manga.notes, notesComposer as ComposerImpl)
                    }
                },
                Modifier,
                c,
                0,
            )
        }
        // The chapter entries are read from the State once per invoke and assumed to be
        // ChapterList values; the header and the loop below both use this one list.
        val chapters = chaptersState.value as List<ChapterList>
        // The header's click is enabled only while nothing is selected. Its missing count sums
        // every MissingCount entry, so gaps of 2 and 3 show as 5.
        list.item(MangaScreenItem.CHAPTER_HEADER, MangaScreenItem.CHAPTER_HEADER) { _, _, _ ->
            ChapterHeaderKt.ChapterHeader(
                !(isAnySelected.value as Boolean),
                state.chapters.size,
                chapters.filterIsInstance<ChapterList.MissingCount>().sumOf { it.count },
                { onFilterButtonClicked() },
                Modifier,
                c,
                0,
            )
        }
        // Each entry's key and content type come from MangaScreenLambda12 built with 0 and with 2.
        for (entry in chapters) {
            list.item(MangaScreenLambda12(0)(entry), MangaScreenLambda12(2)(entry)) { _, _, _ ->
                when (entry) {
                    is ChapterList.MissingCount -> plainText(
                        StringResources_androidKt.pluralStringResource(R.plurals.missing_chapters, entry.count, arrayOf(entry.count), c, 0),
                        c,
                    )
                    is ChapterList.Item -> RowKt.Row(Modifier, { _: Any?, _: Any?, _: Any? ->
                        val selectMode = isAnySelected.value as Boolean
                        // A long press selects the chapter; a press opens it, or while chapters are
                        // selected, selects or unselects it.
                        RowKt.Row(
                            ModifierKt.clickableNoIndication(
                                Modifier,
                                { onChapterSelected(entry, !entry.selected, true, true) },
                                { if (selectMode) onChapterSelected(entry, !entry.selected, true, false) else onChapterClicked(entry.chapter) },
                            ),
                            { _: Any?, _: Any?, _: Any? ->
                                plainText(entry.chapter.name, c)
                                // The scanlator line is added only when the chapter has one.
                                entry.chapter.scanlator?.let { plainText(it, c) }
                            },
                            c,
                            0,
                        )
                        // The label follows the read state: a read chapter offers mark as unread
                        // and an unread one offers mark as read; either way, onChapterAction
                        // receives the entry.
                        textButton(if (entry.chapter.read) R.string.action_mark_as_unread else R.string.action_mark_as_read, { onChapterAction(entry) }, c)
                        holderButton(`ComposableSingletons$ChapterDownloadIndicatorKt`.`_lambda$_1508705493`, { onDownloadChapter(listOf(entry), chapterSwipeEndAction) }, c)
                    }, c, 0)
                }
            }
        }
        // The empty notice is added only when there are no entries at all, missing-count entries
        // included; it is keyed "empty" with the CHAPTER content type.
        if (chapters.isEmpty()) {
            list.item("empty", MangaScreenItem.CHAPTER) { _, _, _ -> plainText(StringResources_androidKt.stringResource(R.string.chapter_list_empty, c, 0), c) }
        }
        for (related in relatedMangas) {
            // Every related entry must be a Manga, since each one is cast. Its key comes from
            // MangaScreenLambda12(11), and its content type comes from MangaScreenLambda12(13)
            // applied to the title. A press opens it, and a long press copies its title.
            list.item(MangaScreenLambda12(11)(related), MangaScreenLambda12(13)((related as Manga).title)) { _, _, _ ->
                plainText(related.title, c, ModifierKt.clickableNoIndication(Modifier, { onCopyToClipboard(related.title) }, { onRelatedMangaClick(related) }))
            }
        }
        // Nothing is drawn until this call, after every item has been added; Unit is returned to
        // fit the two-argument function type.
        list.compose(c)
        return Unit
    }
}
