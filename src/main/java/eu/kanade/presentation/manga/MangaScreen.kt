/*
 * Lays out one loaded manga screen from top to bottom: a row of header buttons, the refresh error
 * if there is one, the scrolling list, then either the selection bar or a single start or resume
 * button. The screen and its list share three getter-backed State objects, so the list sees the
 * current selection, chapter items and scroll position whenever it reads them, not values captured
 * at this call. Everything runs inside one restart group that is closed last, after which
 * MangaScreenLambda18 is registered with every argument, changed included.
 */
package eu.kanade.presentation.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.komikku.beta.R
import dev.chrisbanes.haze.HazeState
import eu.kanade.presentation.manga.components.`ComposableSingletons$MangaBottomActionMenuKt`
import eu.kanade.presentation.util.holderButton
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.remember
import eu.kanade.presentation.util.textButton
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences

/**
 * The manga screen: the top bar (back, title, refresh, migrate, categories), the list area
 * (MangaScreenKtExternalSyntheticLambda61) and, while chapters are selected, the selection bar;
 * else the resume button. A failed refresh shows why under the top bar. Its restart scope re-runs it through MangaScreenLambda18.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun MangaScreen(
    state: MangaScreenModel.State.Success,
    snackbarHostState: SnackbarHostState,
    nextUpdate: Instant,
    isTabletUi: Boolean,
    chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    onBackClicked: Function0<Unit>,
    onChapterClicked: Function1<Any?, Unit>,
    onDownloadChapter: Function2<Any?, Any?, Unit>,
    onAddToLibraryClicked: Function0<Unit>,
    onWebViewClicked: Function0<Unit>,
    onWebViewLongClicked: Function0<Unit>,
    onTrackingClicked: Function0<Unit>,
    onTagSearch: Function1<Any?, Unit>,
    onFilterButtonClicked: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onContinueReading: Function0<Unit>,
    onSearch: Function2<Any?, Any?, Unit>,
    onCoverClicked: Function0<Unit>,
    onShareClicked: Function0<Unit>,
    onDownloadActionClicked: Function1<Any?, Unit>,
    onEditCategoryClicked: Function0<Unit>,
    onEditFetchIntervalClicked: Function0<Unit>,
    onMigrateClicked: Function0<Unit>,
    onEditInfoClicked: Function0<Unit>,
    onRecommendClicked: Function0<Unit>,
    onMergedSettingsClicked: Function0<Unit>,
    onMergeClicked: Function0<Unit>,
    onMergeWithAnotherClicked: Function0<Unit>,
    onMorePreviewsClicked: Function0<Unit>,
    onEditNotesClicked: Function0<Unit>,
    onRelatedMangaClick: Function1<Any?, Unit>,
    onRelatedMangasScreenClick: Function0<Unit>,
    previewsRowCount: Int,
    onChapterSwipe: Function2<Any?, Any?, Unit>,
    onMarkPreviousAsRead: Function2<Any?, Any?, Unit>,
    onMultiBookmarkClicked: Function1<Any?, Unit>,
    onMultiMarkAsReadClicked: Function1<Any?, Unit>,
    onMultiDeleteClicked: Function2<Any?, Any?, Unit>,
    onChapterSelected: Function4<Any?, Any?, Any?, Any?, Unit>,
    onAllChapterSelected: Function1<Any?, Unit>,
    onInvertSelection: Function0<Unit>,
    onChapterAction: MangaScreenExternalSyntheticLambda23,
    onPaletteScreenClick: Function0<Unit>,
    onOpenPagePreview: Function0<Unit>,
    onSettingsClicked: Function0<Unit>,
    onSourceSettingsClicked: Function0<Unit>,
    onCopyToClipboard: Function1<Any?, Unit>,
    onCopyTagToClipboard: Function1<Any?, Unit>,
    onSourceClick: Function1<Any?, Unit>,
    onMultiDownloadClicked: Function0<Unit>,
    onShowMergedClicked: Function1<Any?, Unit>,
    titleScale: ParcelableSnapshotMutableFloatState,
    onDismissSnackbar: Function0<Unit>,
    hazeState: HazeState,
    composer: GapComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1776218394)
    // The same list state goes to the list content and is read by isFirstItemVisible, so both
    // agree on the scroll position.
    val listState = remember(composer) { LazyListState() }
    // Starts as false, meaning the description is collapsed; the list flips it from its expand
    // button.
    val descriptionExpanded = remember(composer) { mutableStateOf<Any?>(false) }
    // Each read of value goes back to state.isAnySelected, so the wrapper never holds an old copy
    // of the flag.
    val isAnySelected = object : State<Boolean> {
        override val value: Boolean get() = state.isAnySelected
    }
    // Same pattern for the chapter rows: value returns state.chapterListItems as it is at the
    // moment of reading.
    val chapters = object : State<List<*>> {
        override val value: List<*> get() = state.chapterListItems
    }
    // True only while the item at index 0 is the first one in view; once the list scrolls past it,
    // this turns false.
    val isFirstItemVisible = object : State<Boolean> {
        override val value: Boolean get() = listState.scrollPosition.index == 0
    }
    // The header row always shows back, title, refresh, migrate and edit categories in that order,
    // each text button wired straight to its callback.
    RowKt.Row(Modifier, { _: Any?, _: Any?, _: Any? ->
        textButton(R.string.action_back, onBackClicked, composer)
        plainText(state.manga.title, composer)
        textButton(R.string.action_refresh, onRefresh, composer)
        textButton(R.string.action_migrate, onMigrateClicked, composer)
        textButton(R.string.action_edit_categories, onEditCategoryClicked, composer)
    }, composer, 0)
    // The error line appears only when state.error is not null, right under the header row and
    // above the list.
    state.error?.let { plainText(it, composer) }
    // Arguments are matched by position, so their order must follow the list's parameter order.
    // The five-argument selection callback drops its last argument before calling
    // onChapterSelected, and state.chapterListItems is passed both through the chapters wrapper
    // and directly.
    MangaScreenKtExternalSyntheticLambda61(
        listState, 0f, PaddingValues(), state, onAddToLibraryClicked, onDownloadChapter, onChapterClicked,
        onWebViewClicked, onTagSearch, titleScale, nextUpdate, onWebViewLongClicked, onTrackingClicked,
        onEditFetchIntervalClicked, onMigrateClicked, onCoverClicked, onShareClicked, onEditCategoryClicked,
        { item, selected, userSelected, fromLongPress, _ -> onChapterSelected(item, selected, userSelected, fromLongPress) },
        onFilterButtonClicked, onDownloadActionClicked, onRelatedMangaClick, onEditInfoClicked, isAnySelected, chapters,
        onRecommendClicked, onChapterAction, onCopyToClipboard, onCopyTagToClipboard, isFirstItemVisible, onMergeClicked,
        onMergedSettingsClicked, previewsRowCount, onSourceClick, onMorePreviewsClicked, state.chapterListItems, isTabletUi,
        onEditNotesClicked, state.relatedMangas, chapterSwipeStartAction, chapterSwipeEndAction, onAllChapterSelected,
        onChapterSwipe, onChapterSelected, onMarkPreviousAsRead, descriptionExpanded,
    ).invoke(composer, 1)
    // Selection takes priority over the resume button: while any chapter is selected, the bottom
    // row holds the bulk actions instead.
    if (state.isAnySelected) {
        // The selected chapters are gathered once per pass, and every bulk button below acts on
        // this same list.
        val selected = state.chapters.filter { it.selected }
        RowKt.Row(Modifier, { _: Any?, _: Any?, _: Any? ->
            holderButton(`ComposableSingletons$MangaBottomActionMenuKt`.`lambda$1557279123`, { onMultiBookmarkClicked(selected) }, composer)
            holderButton(`ComposableSingletons$MangaBottomActionMenuKt`.`lambda$1875864265`, { onMultiMarkAsReadClicked(selected) }, composer)
            // Mark previous as read works from the first selected chapter, with true as its second
            // argument.
            holderButton(`ComposableSingletons$MangaBottomActionMenuKt`.`_lambda$_1358432201`, { onMarkPreviousAsRead(selected.first(), true) }, composer)
            // Delete hands over the whole selection with false as its second argument.
            holderButton(`ComposableSingletons$MangaBottomActionMenuKt`.`_lambda$_2021851403`, { onMultiDeleteClicked(selected, false) }, composer)
            // Select all passes true; inverting the selection is left to onInvertSelection.
            holderButton(`ComposableSingletons$MangaBottomActionMenuKt`.`_lambda$_206077356`, { onAllChapterSelected(true) }, composer)
            textButton(R.string.action_select_inverse, onInvertSelection, composer)
        }, composer, 0)
    } else if (state.chapters.isNotEmpty()) {
        // The label follows the read state: with 10 chapters of which 1 is read it shows resume,
        // and with none read it shows start. With no chapters and nothing selected, no bottom
        // button is drawn.
        textButton(if (state.chapters.any { it.chapter.read }) R.string.action_resume else R.string.action_start, onContinueReading, composer)
    }
    // endRestartGroup is called only after all the content; when it returns a scope,
    // MangaScreenLambda18 is registered with the same arguments this call received.
    composer.endRestartGroup()?.updateScope(
        @Suppress("UNCHECKED_CAST")
        (
            MangaScreenLambda18(
                state, snackbarHostState, nextUpdate, isTabletUi, chapterSwipeStartAction, chapterSwipeEndAction,
                onBackClicked, onChapterClicked, onDownloadChapter, onAddToLibraryClicked, onWebViewClicked, onWebViewLongClicked,
                onTrackingClicked, onTagSearch, onFilterButtonClicked, onRefresh, onContinueReading, onSearch, onCoverClicked,
                onShareClicked, onDownloadActionClicked, onEditCategoryClicked, onEditFetchIntervalClicked, onMigrateClicked,
                onEditInfoClicked, onRecommendClicked, onMergedSettingsClicked, onMergeClicked, onMergeWithAnotherClicked,
                onMorePreviewsClicked, onEditNotesClicked, onRelatedMangaClick, onRelatedMangasScreenClick, previewsRowCount,
                onChapterSwipe, onMarkPreviousAsRead, onMultiBookmarkClicked, onMultiMarkAsReadClicked, onMultiDeleteClicked,
                onChapterSelected, onAllChapterSelected, onInvertSelection, onChapterAction, onPaletteScreenClick, onOpenPagePreview,
                onSettingsClicked, onSourceSettingsClicked, onCopyToClipboard, onCopyTagToClipboard, onSourceClick,
                onMultiDownloadClicked, onShowMergedClicked, titleScale, onDismissSnackbar, hazeState, changed,
            ) as (Any?, Any?) -> Any?
        ),
    )
}
