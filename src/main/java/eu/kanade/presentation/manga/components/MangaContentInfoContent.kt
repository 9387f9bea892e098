/*
 * Holds the arguments of one MangaInfoHeaderKt.MangaContentInfo_fY8Vkjw call together with two
 * flag words and a mask, and replays that call when invoked with a Composer.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.style.TextAlign

/**
 * changed and changed1 are the two flag words, and mask is forwarded as is; all three are fixed at
 * construction.
 */
class MangaContentInfoContent(
    private val title: String,
    private val author: String,
    private val artist: String,
    private val color: Long,
    private val subtitle: String,
    private val isSelectable: Boolean,
    private val isLongText: Boolean,
    private val content: @Composable (() -> Unit),
    private val textAlign: TextAlign?,
    private val onTextClick: (String) -> Unit,
    private val onLongClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val mask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the stored words decide the callee's flags. changed is OR-ed with 1, so 6 becomes 7
     * while 7 stays 7, and changed1 is passed to Updater.updateChangedFlags as stored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        MangaInfoHeaderKt.MangaContentInfo_fY8Vkjw(
            title,
            author,
            artist,
            color,
            subtitle,
            isSelectable,
            isLongText,
            content,
            textAlign,
            onTextClick,
            onLongClick,
            composer,
            Updater.updateChangedFlags(changed or 1),
            Updater.updateChangedFlags(changed1),
            mask,
        )
    }
}
