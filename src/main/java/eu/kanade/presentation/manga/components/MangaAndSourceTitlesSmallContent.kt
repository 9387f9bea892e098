package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import tachiyomi.domain.manga.model.Manga

/**
 * Restart content for MangaAndSourceTitlesSmall_ns7V8Js. It keeps every argument so the composable
 * can run again with the same values when its scope is invalidated.
 */
class MangaAndSourceTitlesSmallContent(
    val size: Float,
    val manga: Manga,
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
    private val isTitleLong: Boolean,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used. Passing 1 sets bit 0, which forces the restarted
     * call to recompose rather than skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaAndSourceTitlesSmall_ns7V8Js(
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
            isTitleLong,
            composer,
            Updater.updateChangedFlags(1),
        )
    }
}
