/*
 * Draws the bullet separator with one Text call and the caller's modifier; it opens no restart
 * group and registers no scope, so it is redrawn along with its caller.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** The dot that separates the parts of a manga's status line. */
object DotSeparatorTextKt {
    @JvmStatic
    fun DotSeparatorText(modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        TextKt.Text_Nvy7gAk(
            " • ", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
            composer, 0, 0, 262142,
        )
    }
}
