/*
 * Shows the colour picked on a colour picker controller as a hex code, and hands each new pick and
 * its hex code to a callback. The controller is moved to the starting colour only once for this
 * place in the composition. Its listener is set again on every run, so it calls the current
 * callback.
 */
package eu.kanade.presentation.more.settings.widget

import androidx.compose.material3.ListItemLambda8
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import com.github.skydoves.colorpicker.compose.ColorPickerController

/**
 * The custom theme colour picker: starts at [initialColor] and shows the picked colour's hex
 * code; a pick on [controller] hands the colour and its hex code to [onColorChange].
 */
object ThemeColorPickerWidgetKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ThemeColorPickerWidget_3J_VO9M(
        initialColor: Long,
        controller: ColorPickerController,
        onColorChange: Function2<*, *, *>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-1063151306)
        var picked = composer.rememberedValue()
        // Empty means this slot has never been written, so the controller is seeded only once;
        // later runs keep the user's pick instead of resetting it to initialColor.
        if (picked === Composer.Empty) {
            controller.selectByColor(Color(initialColor.toULong()), false)
            picked = Unit
            composer.updateRememberedValue(picked)
        }
        controller.listener = { envelope -> (onColorChange as Function2<Any?, Any?, Any?>)(envelope.color, envelope.hexCode) }
        // For an sRGB Color, the top 32 bits hold its ARGB value, printed as eight hex digits;
        // opaque red gives #FFFF0000.
        TextKt.Text_Nvy7gAk(
            "#" + "%08X".format((controller.selectedColor.value shr 32).toLong()),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        composer.endRestartGroup()?.updateScope(ListItemLambda8(initialColor, controller, onColorChange, changed, 5))
    }
}
