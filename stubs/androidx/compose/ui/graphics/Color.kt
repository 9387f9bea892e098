// Stand-in for androidx.compose.ui.graphics.Color: a colour packed in a 64-bit value (sRGB colours
// keep ARGB in the high 32 bits, as the real class does).
@file:JvmName("ColorFunctions")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xffUL).toFloat() / 255f

    fun copy(alpha: Float): Color = Color((value and 0x00ffffffffffffffUL) or (((alpha * 255f + 0.5f).toInt() and 0xff).toULong() shl 56))

    companion object {
        val Unspecified = Color(0x10UL)
        val Black = Color(0xff000000UL shl 32)
        val White = Color(0xffffffffUL shl 32)

        /** A colour from hue (0..360), saturation and value (0..1); out-of-range values throw. */
        fun hsv(hue: Float, saturation: Float, value: Float, alpha: Float = 1f): Color {
            require(hue in 0f..360f && saturation in 0f..1f && value in 0f..1f) { "HSV ($hue, $saturation, $value) must be in range" }
            val argb = android.graphics.Color.HSVToColor((alpha * 255f + 0.5f).toInt(), floatArrayOf(hue, saturation, value))
            return Color(argb)
        }
    }
}

/** A colour from a 32-bit ARGB value. */
fun Color(argb: Int): Color = Color(argb.toUInt().toULong() shl 32)
