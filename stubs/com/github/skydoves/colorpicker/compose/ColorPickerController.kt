// Stand-in for skydoves' compose colour picker: the controller holding the picked colour, and
// the envelope a pick hands over.
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.graphics.Color

data class ColorEnvelope(val color: Color, val hexCode: String, val fromUser: Boolean)

class ColorPickerController {
    var selectedColor: Color = Color.White
        private set

    /** Told of each pick; set by the picker the controller drives. */
    var listener: ((ColorEnvelope) -> Unit)? = null

    /** Picks [color] as the user would, telling the [listener]. */
    fun selectByColor(color: Color, fromUser: Boolean) {
        selectedColor = color
        listener?.invoke(ColorEnvelope(color, "%08X".format((color.value shr 32).toLong()), fromUser))
    }
}
