/*
 * Stores every argument of one MangaScreen call, together with the changed bitmask that came with
 * it, so the same screen can be drawn again later. Compose calls invoke with a composer when the
 * scope recomposes. invoke then calls MangaScreen again with the stored state, callbacks, haze
 * state and title-scale state, so the screen is rebuilt from the values it had when this object
 * was created. The fields are set once in the constructor and only read in invoke.
 */
package eu.kanade.presentation.manga

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.updateChangedFlags
import dev.chrisbanes.haze.HazeState
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences

/**
 * Re-invokes [MangaScreen] with the captured arguments when its scope recomposes.
 */
class MangaScreenLambda18(
    @JvmField val state: MangaScreenModel.State.Success,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val nextUpdate: Instant,
    @JvmField val isTabletUi: Boolean,
    @JvmField val chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    @JvmField val chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    @JvmField val onBackClicked: Function0<Unit>,
    @JvmField val onChapterClicked: Function1<Any?, Unit>,
    @JvmField val onDownloadChapter: Function2<Any?, Any?, Unit>,
    @JvmField val onAddToLibraryClicked: Function0<Unit>,
    @JvmField val onWebViewClicked: Function0<Unit>,
    @JvmField val onWebViewLongClicked: Function0<Unit>,
    @JvmField val onTrackingClicked: Function0<Unit>,
    @JvmField val onTagSearch: Function1<Any?, Unit>,
    @JvmField val onFilterButtonClicked: Function0<Unit>,
    @JvmField val onRefresh: Function0<Unit>,
    @JvmField val onContinueReading: Function0<Unit>,
    @JvmField val onSearch: Function2<Any?, Any?, Unit>,
    @JvmField val onCoverClicked: Function0<Unit>,
    @JvmField val onShareClicked: Function0<Unit>,
    @JvmField val onDownloadActionClicked: Function1<Any?, Unit>,
    @JvmField val onEditCategoryClicked: Function0<Unit>,
    @JvmField val onEditFetchIntervalClicked: Function0<Unit>,
    @JvmField val onMigrateClicked: Function0<Unit>,
    @JvmField val onEditInfoClicked: Function0<Unit>,
    @JvmField val onRecommendClicked: Function0<Unit>,
    @JvmField val onMergedSettingsClicked: Function0<Unit>,
    @JvmField val onMergeClicked: Function0<Unit>,
    @JvmField val onMergeWithAnotherClicked: Function0<Unit>,
    @JvmField val onMorePreviewsClicked: Function0<Unit>,
    @JvmField val onEditNotesClicked: Function0<Unit>,
    @JvmField val onRelatedMangaClick: Function1<Any?, Unit>,
    @JvmField val onRelatedMangasScreenClick: Function0<Unit>,
    @JvmField val previewsRowCount: Int,
    @JvmField val onChapterSwipe: Function2<Any?, Any?, Unit>,
    @JvmField val onMarkPreviousAsRead: Function2<Any?, Any?, Unit>,
    @JvmField val onMultiBookmarkClicked: Function1<Any?, Unit>,
    @JvmField val onMultiMarkAsReadClicked: Function1<Any?, Unit>,
    @JvmField val onMultiDeleteClicked: Function2<Any?, Any?, Unit>,
    @JvmField val onChapterSelected: Function4<Any?, Any?, Any?, Any?, Unit>,
    @JvmField val onAllChapterSelected: Function1<Any?, Unit>,
    @JvmField val onInvertSelection: Function0<Unit>,
    @JvmField val onChapterAction: MangaScreenExternalSyntheticLambda23,
    @JvmField val onPaletteScreenClick: Function0<Unit>,
    @JvmField val onOpenPagePreview: Function0<Unit>,
    @JvmField val onSettingsClicked: Function0<Unit>,
    @JvmField val onSourceSettingsClicked: Function0<Unit>,
    @JvmField val onCopyToClipboard: Function1<Any?, Unit>,
    @JvmField val onCopyTagToClipboard: Function1<Any?, Unit>,
    @JvmField val onSourceClick: Function1<Any?, Unit>,
    @JvmField val onMultiDownloadClicked: Function0<Unit>,
    @JvmField val onShowMergedClicked: Function1<Any?, Unit>,
    @JvmField val titleScale: ParcelableSnapshotMutableFloatState,
    @JvmField val onDismissSnackbar: Function0<Unit>,
    @JvmField val hazeState: HazeState,
    @JvmField val changed: Int,
) : Function2<GapComposer, Int, Unit> {
    // The flags passed on are built only from the stored changed value, not from the second
    // argument.
    override fun invoke(composer: GapComposer, force: Int) {
        // In Compose's changed-flag convention, bit 0 marks the call as forced to recompose. For
        // example, changed 0 becomes 1 and changed 6 becomes 7 before updateChangedFlags adjusts
        // the value for this call.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        // Arguments are passed by position, in the same order the fields are declared, with the
        // composer and flags last. Many callbacks share the type Function0<Unit> or
        // Function1<Any?, Unit>. If the fields or MangaScreen's parameters are reordered, the code
        // would still compile but would wire handlers to the wrong actions. So any change to
        // MangaScreen's parameter list must be matched here, one for one.
        MangaScreen(
            state, snackbarHostState, nextUpdate, isTabletUi, chapterSwipeStartAction, chapterSwipeEndAction,
            onBackClicked, onChapterClicked, onDownloadChapter, onAddToLibraryClicked, onWebViewClicked,
            onWebViewLongClicked, onTrackingClicked, onTagSearch, onFilterButtonClicked, onRefresh, onContinueReading,
            onSearch, onCoverClicked, onShareClicked, onDownloadActionClicked, onEditCategoryClicked,
            onEditFetchIntervalClicked, onMigrateClicked, onEditInfoClicked, onRecommendClicked,
            onMergedSettingsClicked, onMergeClicked, onMergeWithAnotherClicked, onMorePreviewsClicked,
            onEditNotesClicked, onRelatedMangaClick, onRelatedMangasScreenClick, previewsRowCount, onChapterSwipe,
            onMarkPreviousAsRead, onMultiBookmarkClicked, onMultiMarkAsReadClicked, onMultiDeleteClicked,
            onChapterSelected, onAllChapterSelected, onInvertSelection, onChapterAction, onPaletteScreenClick,
            onOpenPagePreview, onSettingsClicked, onSourceSettingsClicked, onCopyToClipboard, onCopyTagToClipboard,
            onSourceClick, onMultiDownloadClicked, onShowMergedClicked, titleScale, onDismissSnackbar,
            hazeState, composer, updatedChangedFlags,
        )
    }
}
