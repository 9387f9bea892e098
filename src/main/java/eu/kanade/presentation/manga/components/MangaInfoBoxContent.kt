/*
 * Captures the arguments of one MangaInfoBox_yZaabhs call, including the modifier and the title
 * scale state. On each invoke it replays them in constructor order with the supplied Composer.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import tachiyomi.domain.manga.model.Manga

/**
 * titleScale is held as a state object, so the callee reads its current value rather than a copy
 * taken at construction.
 */
class MangaInfoBoxContent(
    private val isTabletUi: Boolean,
    private val coverSize: Float,
    private val manga: Manga,
    private val sourceName: String,
    private val isStubSource: Boolean,
    private val isIncognito: Boolean,
    private val onCoverClick: () -> Unit,
    private val coverContent: @Composable (() -> Unit),
    private val modifier: Modifier,
    private val doSearch: (String) -> Unit,
    private val onSourceClick: () -> Unit,
    private val onCopyToClipboard: (String) -> Unit,
    private val titleScale: ParcelableSnapshotMutableFloatState,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is ignored; the callee always receives
     * Updater.updateChangedFlags(224263).
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaInfoBox_yZaabhs(
            isTabletUi,
            coverSize,
            manga,
            sourceName,
            isStubSource,
            isIncognito,
            onCoverClick,
            coverContent,
            modifier,
            doSearch,
            onSourceClick,
            onCopyToClipboard,
            titleScale,
            composer,
            Updater.updateChangedFlags(224263),
        )
    }
}
