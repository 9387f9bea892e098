// Stand-in for androidx.compose.foundation's background and scroll modifiers in the JVM forms R8
// left under ImageKt: elements on the modifier chain, and the remembered scroll state.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

data class Background(val color: Long, val shape: Any?)

/** Where a scrollable container is scrolled to, in pixels. */
class ScrollState(val value: Int)

data class Scroll(val state: ScrollState, val vertical: Boolean)

object ImageKt {
    @JvmStatic
    fun background_bw27NRU(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.with(Background(color, shape))

    @JvmStatic
    fun `scroll$default`(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier = modifier.with(Scroll(state, vertical))

    /**
     * Uses plain remember; Compose's rememberScrollState uses rememberSaveable, so there the
     * position also survives activity recreation.
     */
    @JvmStatic
    fun rememberScrollState(composer: ComposerImpl): ScrollState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }
}
