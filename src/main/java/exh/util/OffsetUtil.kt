package exh.util

import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin

/**
 * The point at [distance] from the origin in the direction [angle] (radians).
 */
fun fromAngle(angle: Float, distance: Float): Offset = Offset(cos(angle) * distance, sin(angle) * distance)
