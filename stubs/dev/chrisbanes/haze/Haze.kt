// Stand-in for haze (dev.chrisbanes.haze): the blur style, its tint and defaults, and the area a
// blur covers. Radii are in dp.
package dev.chrisbanes.haze

import androidx.compose.ui.graphics.Color

class HazeArea

data class HazeTint(val color: Color)

data class HazeStyle(
    val backgroundColor: Color,
    val tint: HazeTint?,
    val blurRadius: Float,
    val noiseFactor: Float = -1f,
)

object HazeDefaults {
    val blurRadius: Float = 20f

    fun tint(color: Color): HazeTint = HazeTint(color.copy(alpha = 0.7f))
}
