/*
 * Captures the arguments of one MangaInfoHeaderKt.MangaAndSourceTitlesLarge_WtlUe4I call so that
 * it can be re-run from only a Composer and an Int. Each invoke forwards the stored cover size,
 * manga, source name, flags, callbacks, cover slot and title scale in constructor order, followed
 * by the composer.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import tachiyomi.domain.manga.model.Manga

/**
 * titleScale holds the state object rather than its value, so writes made to it after construction
 * are visible to the callee when it runs.
 */
class MangaAndSourceTitlesLargeContent(
    private val coverSize: Float,
    private val manga: Manga,
    private val sourceName: String,
    private val isTabletUi: Boolean,
    private val isStubSource: Boolean,
    private val onCoverClick: () -> Unit,
    private val coverContent: @Composable (() -> Unit),
    private val doSearch: (String) -> Unit,
    private val onSourceClick: () -> Unit,
    private val onCopyToClipboard: (String) -> Unit,
    private val titleScale: ParcelableSnapshotMutableFloatState,
    private val isIncognito: Boolean,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags for the callee are always Updater.updateChangedFlags(1), whatever changed holds.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaAndSourceTitlesLarge_WtlUe4I(
            coverSize,
            manga,
            sourceName,
            isTabletUi,
            isStubSource,
            onCoverClick,
            coverContent,
            doSearch,
            onSourceClick,
            onCopyToClipboard,
            titleScale,
            isIncognito,
            composer,
            Updater.updateChangedFlags(1),
        )
    }
}
