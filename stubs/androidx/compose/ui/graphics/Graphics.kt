// Stand-in for androidx.compose.ui.graphics: blend modes, colour filters and bitmaps.
package androidx.compose.ui.graphics

enum class BlendMode { SrcOver, SrcIn, DstIn, Multiply }

open class ColorFilter

data class BlendModeColorFilter(val color: Color, val blendMode: BlendMode) : ColorFilter()

data class ImageBitmap(val width: Int, val height: Int)
