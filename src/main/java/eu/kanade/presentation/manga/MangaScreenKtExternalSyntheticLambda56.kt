/*
 * Turns one callback argument into writes to two shared MutableState cells, choosing the write by
 * classId. Layout coordinates become a size and a screen position. Strings and colour envelopes
 * are stored together with a flag or a colour. Focus changes clear a flag when focus is lost.
 * Branch 1 writes nothing: it returns a colour and a marker position for a point, reading the
 * wheel centre and radius from the two cells. Each instance needs cells whose stored types match
 * its branch's casts, or the casts throw.
 */
package eu.kanade.presentation.manga

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import exh.util.fromAngle
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sqrt

class MangaScreenKtExternalSyntheticLambda56(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val classId: Int,
) : (Any) -> Any? {

    override fun invoke(o: Any): Any? {
        // Any classId outside 0 to 5 falls into the focus branch.
        when (classId) {
            0 -> {
                val coordinates = o as LayoutCoordinates
                primaryState.value = coordinates.size
                secondaryState.value = coordinates.localToScreen(Offset.Zero)
                return Unit
            }
            1 -> {
                // Maps the offset from the centre to a hue (angle) and saturation (distance over radius, capped at 1)
                val minusPacked = ((o as Offset) - (primaryState.value as Offset)).packedValue
                // Compose packs an Offset with x in the high 32 bits and y in the low 32, so
                // despite the names `x` holds the vertical difference and atan2 gets (dy, dx).
                val xBits = (0xffffffffL and minusPacked).toInt()
                val x = Float.fromBits(xBits)
                val yBits = (minusPacked shr 32).toInt()
                val angle = atan2(x, Float.fromBits(yBits)).toFloat()
                // Radians become degrees, negated, shifted by 360 and wrapped: an angle of π/2
                // gives 270, −π/2 gives 90 and 0 gives 0.
                val hue = (-(57.295776F * angle) + 360.0F) % 360.0F
                val y = Float.fromBits(yBits)
                val ySquared = y * y
                // With radius 100, a point 50 away gives 0.5 and one 150 away gives 1, so the
                // marker length radius × scale never passes the radius.
                val scale = min(
                    sqrt(x * x + ySquared) / (secondaryState.value as Number).toFloat(),
                    1.0F
                )
                val position = fromAngle(angle, (secondaryState.value as Number).toFloat() * scale) +
                        (primaryState.value as Offset)
                var pair: Pair<Color, Offset>
                // If Color.hsv rejects its arguments, for example a NaN scale, black is returned
                // with the same position.
                try {
                    val color = Color.hsv(hue, scale, 1.0F)
                    pair = Pair(color, position)
                } catch (e: IllegalArgumentException) {
                    val color = Color.hsv(0.0F, 0.0F, 0.0F)
                    pair = Pair(color, position)
                }
                return pair
            }
            2 -> {
                val s = o as String
                // The old value is compared before it is overwritten, so the flag records whether
                // the text changed.
                secondaryState.value = primaryState.value != s
                primaryState.value = s
                return Unit
            }
            3 -> {
                val coordinates = o as LayoutCoordinates
                primaryState.value = coordinates.size
                secondaryState.value = coordinates.localToScreen(Offset.Zero)
                return Unit
            }
            4 -> {
                val s = o as String
                primaryState.value = s
                secondaryState.value = true
                return Unit
            }
            5 -> {
                val envelope = o as ColorEnvelope
                primaryState.value = envelope.hexCode
                secondaryState.value = envelope.color
                return Unit
            }
            else -> {
                val focusState = o as FocusState
                // primaryState must already hold a Boolean. State is written only when focus
                // really changes, and losing focus resets secondaryState to false.
                val wasFocused = primaryState.value as Boolean
                if (wasFocused != focusState.isFocused) {
                    if (wasFocused) {
                        secondaryState.value = false
                    }
                    primaryState.value = focusState.isFocused
                }
                return Unit
            }
        }
    }
}
