// Stand-in for androidx.compose.foundation.layout.WindowInsets: insets in pixels on each side,
// and the R8 form of its factory with defaults (OffsetKt.WindowInsets$default).
package androidx.compose.foundation.layout

data class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

/** Padding around content, in dp. */
data class PaddingValues(val start: Float = 0f, val top: Float = 0f, val end: Float = 0f, val bottom: Float = 0f)

object OffsetKt {
    /** [mask] bit 1, 2 and 3 leave top, right and bottom at 0 as their defaults. */
    @JvmStatic
    fun `WindowInsets$default`(left: Int, mask: Int): WindowInsets = WindowInsets(left = left)
}
