/*
 * Captures the arguments of one MangaInfoHeaderKt.MangaAndSourceTitlesSmall_ns7V8Js call so that
 * it can be replayed from a Composer and an Int. It mirrors the large-title holder but adds
 * isTitleLong, which is forwarded last before the composer.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import tachiyomi.domain.manga.model.Manga

/**
 * coverSize and manga are public, so code holding this object can read them; every other value is
 * private and is read only by invoke.
 */
class MangaAndSourceTitlesSmallContent(
    val coverSize: Float,
    val manga: Manga,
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
    private val isTitleLong: Boolean,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the callee always receives
     * Updater.updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaAndSourceTitlesSmall_ns7V8Js(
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
            isTitleLong,
            composer,
            Updater.updateChangedFlags(1),
        )
    }
}
