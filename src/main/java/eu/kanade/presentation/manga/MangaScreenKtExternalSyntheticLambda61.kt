/*
 * Draws a vertical fast scroller around the manga screen's list content and rebuilds that content
 * from captured values during composition. It is invoked with a composer and an int of flags. When
 * the composer allows, it reads the current layout direction, derives the end padding from it and
 * passes both paddings to VerticalFastScroller. The list body is a remembered composable lambda
 * that receives every captured field plus the layout direction, so the padding and the content use
 * the same direction. When execution is skipped, the composer jumps to the end of its group.
 */
package eu.kanade.presentation.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.presentation.core.components.VerticalFastScroller

/**
 * Holds the screen state, list state, paddings and callbacks needed to build the content. Every
 * field is handed unchanged to MangaScreenKtExternalSyntheticLambda64, and only topPadding and
 * contentPadding are also read here. The callback fields are typed as Any, so their argument
 * shapes are set only by the code that calls them.
 */
class MangaScreenKtExternalSyntheticLambda61(
    val listState: LazyListState,
    val topPadding: Float,
    val contentPadding: PaddingValues,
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
) : (Any, Any) -> Any {

    // The first argument must be a GapComposer and the second an Int of flags; any other types
    // fail the casts with ClassCastException.
    override fun invoke(o: Any, o1: Any): Any {
        val composer = o as GapComposer
        val intValue = o1 as Int
        // Two values go to shouldExecute: the low bit, and whether the low two bits differ from 2.
        // When it returns false, the previous output of this group is kept.
        if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
            // End padding depends on direction. With an end padding of 16.dp, calculateEndPadding
            // returns the right-side inset for left-to-right layouts and the left-side inset for
            // right-to-left ones, so the direction is read from LocalLayoutDirection.
            val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
            val endPadding = contentPadding.calculateEndPadding(direction)
            // The content lambda is remembered through the same composer under a fixed key, so
            // recompositions reuse one instance. It also receives direction, so the list lays out
            // with the direction used for the padding.
            VerticalFastScroller(
                listState,
                null,
                null,
                0L,
                topPadding,
                endPadding,
                rememberComposableLambda(
                    369856918,
                    MangaScreenKtExternalSyntheticLambda64(
                        listState,
                        contentPadding,
                        direction,
                        topPadding,
                        state,
                        onAddToLibraryClicked,
                        onDownloadChapter,
                        onChapterClicked,
                        onWebViewClicked,
                        onTagSearch,
                        titleScale,
                        nextUpdate,
                        onWebViewLongClicked,
                        onTrackingClicked,
                        onEditFetchIntervalClicked,
                        onMigrateClicked,
                        onCoverClicked,
                        onShareClicked,
                        onEditCategoryClicked,
                        onChapterSelectedAt,
                        onFilterButtonClicked,
                        onDownloadActionClicked,
                        onRelatedMangaClick,
                        onEditInfoClicked,
                        isAnySelected,
                        chaptersState,
                        onRecommendClicked,
                        onChapterAction,
                        onCopyToClipboard,
                        onCopyTagToClipboard,
                        isFirstItemVisible,
                        onMergeClicked,
                        onMergedSettingsClicked,
                        previewsRowCount,
                        onSourceClick,
                        onMorePreviewsClicked,
                        chapterItems,
                        isTabletUi,
                        onEditNotesClicked,
                        relatedMangas,
                        chapterSwipeStartAction,
                        chapterSwipeEndAction,
                        onAllChapterSelected,
                        onChapterSwipe,
                        onChapterSelected,
                        onMarkPreviousAsRead,
                        descriptionExpanded
                    ),
                    composer
                ),
                composer,
                12582912,
                46
            )
        } else {
            // Skipping leaves the scroller and list as last composed, and no captured field is
            // read.
            composer.skipToGroupEnd()
        }
        // Unit is returned on both paths; the work is done through the composer.
        return Unit
    }
}
