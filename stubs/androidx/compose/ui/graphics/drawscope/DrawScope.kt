// Stand-in for androidx.compose.ui.graphics.drawscope: a drawing surface. Nothing is drawn: each
// call is kept in order (with the current translation) so a run can show what was drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap

interface DrawScope {
    val size: Size

    /**
     * Compose's drawLine also takes cap, path effect, alpha, colour filter and blend mode, but
     * here only the colour, ends and width are kept.
     */
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f)

    fun drawRect(color: Color)

    fun drawImage(image: ImageBitmap, colorFilter: ColorFilter? = null)

    /** Moves the origin of what [block] draws. */
    fun withTranslation(left: Float, top: Float, block: DrawScope.() -> Unit)
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, noinline block: DrawScope.() -> Unit) =
    withTranslation(left, top, block)

/** Keeps the calls made on it; [content] stands for the drawing of the element itself. */
class RecordingDrawScope(override val size: Size, private val content: String = "content") : ContentDrawScope {
    val calls = mutableListOf<String>()
    private var dx = 0f
    private var dy = 0f

    private fun at() = if (dx == 0f && dy == 0f) "" else " at ($dx, $dy)"

    override fun drawContent() {
        calls += content + at()
    }

    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float) {
        calls += "line $color from (${start.x}, ${start.y}) to (${end.x}, ${end.y}) width $strokeWidth" + at()
    }

    override fun drawRect(color: Color) {
        calls += "rect $color ${size.width}x${size.height}" + at()
    }

    override fun drawImage(image: ImageBitmap, colorFilter: ColorFilter?) {
        calls += "image ${image.width}x${image.height} filter $colorFilter" + at()
    }

    override fun withTranslation(left: Float, top: Float, block: DrawScope.() -> Unit) {
        dx += left; dy += top
        try {
            block()
        } finally {
            dx -= left; dy -= top
        }
    }
}
