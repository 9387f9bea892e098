/*
 * Captures every argument of a single MangaInfoHeaderKt.MangaActionRow call so that the call can
 * be repeated later from only a Composer and an Int. All values, including the seven click
 * callbacks and the modifier, are fixed at construction. Each invoke forwards them unchanged and
 * in declaration order, together with the given composer.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import java.time.Instant

class MangaActionRowContent(
    private val isInLibrary: Boolean,
    private val unreadCount: Int,
    private val nextUpdate: Instant,
    private val isLoading: Boolean,
    private val onFavorite: () -> Unit,
    private val onRead: () -> Unit,
    private val onDownload: () -> Unit,
    private val onTrack: () -> Unit,
    private val onShare: () -> Unit,
    private val onEdit: () -> Unit,
    private val onRefresh: () -> Unit,
    private val trackCount: Long,
    private val chapterCount: Int,
    private val modifier: Modifier,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not forwarded; the callee always receives
     * Updater.updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        MangaInfoHeaderKt.MangaActionRow(
            isInLibrary,
            unreadCount,
            nextUpdate,
            isLoading,
            onFavorite,
            onRead,
            onDownload,
            onTrack,
            onShare,
            onEdit,
            onRefresh,
            trackCount,
            chapterCount,
            modifier,
            composer,
            Updater.updateChangedFlags(1),
        )
    }
}
