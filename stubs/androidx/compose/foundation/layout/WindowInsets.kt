// Stand-in for androidx.compose.foundation.layout.WindowInsets: insets in pixels on each side,
// and the R8 form of its factory with defaults (OffsetKt.WindowInsets$default).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

data class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** Padding around content, in dp. */
interface PaddingValues {
    val start: Float
    val top: Float
    val end: Float
    val bottom: Float
}

data class PaddingValuesImpl(override val start: Float, override val top: Float, override val end: Float, override val bottom: Float) : PaddingValues

fun PaddingValues(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

object OffsetKt {
    /** The R8 form of padding-qDBjuR0$default: [mask] bits 0 to 3 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.then(
            androidx.compose.ui.CombinedModifier(
                listOf("padding(" + (if (mask and 1 != 0) 0f else start) + ", " + (if (mask and 2 != 0) 0f else top) + ", " + (if (mask and 4 != 0) 0f else end) + ", " + (if (mask and 8 != 0) 0f else bottom) + ")"),
            ),
        )

    /** [mask] bit 1, 2 and 3 leave top, right and bottom at 0 as their defaults. */
    @JvmStatic
    fun `WindowInsets$default`(left: Int, mask: Int): WindowInsets = WindowInsets(left = left)

    /** Horizontal and vertical padding in dp; [mask] bit 0 and 1 leave horizontal or vertical at 0. */
    @JvmStatic
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        padding_VpY3zN4(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.with(PaddingValues(horizontal.toFloat(), vertical.toFloat(), horizontal.toFloat(), vertical.toFloat()))

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.with(paddingValues)

    /** R8 moved Spacer and BoxWithConstraints here: a spacer shows nothing; the box runs its content. */
    @JvmStatic
    fun Spacer(composer: androidx.compose.runtime.ComposerImpl, modifier: androidx.compose.ui.Modifier) {
        // Emits an empty group and drops the modifier; Compose's Spacer lays out a node sized by
        // its modifier.
        composer.startReplaceGroup(-72882467)
        composer.endReplaceGroup()
    }

    // Runs the content inline with no layout node, ignoring alignment and propagateMinConstraints;
    // Compose's BoxWithConstraints subcomposes it during measurement.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BoxWithConstraints(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.ComposerImpl, changed: Int, default: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>)(BoxWithConstraintsScope(modifier), composer, 0)
    }
}
