package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import tachiyomi.domain.manga.model.Manga

/**
 * Restart content for MangaAndSourceTitlesLarge_WtlUe4I. It holds every argument so the composable
 * can run again unchanged when its scope is invalidated.
 */
class MangaAndSourceTitlesLargeContent(
    private val size: Float,
    private val manga: Manga,
    private val title: String,
    private val isCompact: Boolean,
    private val isExpanded: Boolean,
    private val onTitleClick: () -> Unit,
    private val titleContent: @Composable (() -> Unit),
    private val onTagClick: (String) -> Unit,
    private val onSummaryClick: () -> Unit,
    private val summaryContent: (String) -> Unit,
    private val scrollState: ParcelableSnapshotMutableFloatState,
    private val isSummaryExpanded: Boolean,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is ignored. Bit 0 set through updateChangedFlags(1) forces
     * recomposition on every restart.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaAndSourceTitlesLarge_WtlUe4I(
            size,
            manga,
            title,
            isCompact,
            isExpanded,
            onTitleClick,
            titleContent,
            onTagClick,
            onSummaryClick,
            summaryContent,
            scrollState,
            isSummaryExpanded,
            composer,
            Updater.updateChangedFlags(1),
        )
    }
}
