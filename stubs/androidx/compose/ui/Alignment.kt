// Stand-in for androidx.compose.ui's alignments, and the R8 form of materializeModifier (moved
// to AbsoluteAlignment): the modifier a layout node keeps.
package androidx.compose.ui

import androidx.compose.runtime.ComposerImpl

interface Alignment {
    data class Horizontal(val bias: Float)

    data class Vertical(val bias: Float)

    companion object {
        /** The centre of a box (both directions). */
        val Center: Alignment = object : Alignment {
            override fun toString() = "Center"
        }

        val Start = Horizontal(-1f)
        val End = Horizontal(1f)

        val Top = Vertical(-1f)
        val CenterVertically = Vertical(0f)
    }
}

object AbsoluteAlignment {
    /**
     * This returns the modifier unchanged, whereas Compose's materializeModifier also expands
     * composed elements.
     */
    @JvmStatic
    fun materializeModifier(composer: ComposerImpl, modifier: Modifier): Modifier = modifier
}
