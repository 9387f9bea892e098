package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import tachiyomi.domain.manga.model.Manga

/**
 * Restart content for MangaInfoBox_yZaabhs. It holds the arguments needed to run it again when its
 * scope is invalidated.
 */
class MangaInfoBoxContent(
    private val isCompact: Boolean,
    private val size: Float,
    private val manga: Manga,
    private val title: String,
    private val isExpanded: Boolean,
    private val isSummaryExpanded: Boolean,
    private val onTitleClick: () -> Unit,
    private val titleContent: @Composable (() -> Unit),
    private val modifier: Modifier,
    private val onTagClick: (String) -> Unit,
    private val onSummaryClick: () -> Unit,
    private val summaryContent: (String) -> Unit,
    private val scrollState: ParcelableSnapshotMutableFloatState,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * A fixed flags value goes to updateChangedFlags on every restart. Neither the incoming
     * changed nor the constructor's changedFlags is consulted.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaInfoBox_yZaabhs(
            isCompact,
            size,
            manga,
            title,
            isExpanded,
            isSummaryExpanded,
            onTitleClick,
            titleContent,
            modifier,
            onTagClick,
            onSummaryClick,
            summaryContent,
            scrollState,
            composer,
            Updater.updateChangedFlags(224263),
        )
    }
}
