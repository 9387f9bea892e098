/*
 * Turns a packed Compose colour into its hex ARGB text and composes it as one Text.
 */
package eu.kanade.tachiyomi.ui.manga

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color

/**
 * The palette screen's item content, merged by R8: classId 3 is one colour swatch, value its
 * packed colour; as a list item (scope, composer, changed) it shows the colour as #AARRGGBB.
 */
class `PaletteScreen$$ExternalSyntheticLambda3`(val value: Long, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as ComposerImpl
        // Any classId other than 3 composes nothing and skips the rest of its group.
        when (classId) {
            3 -> {
                // For an sRGB colour the ARGB sits in the top 32 bits of Color.value, so opaque
                // 0x3366CC prints as #FF3366CC; %08X keeps leading zeros.
                val argb = (Color(value.toULong()).value shr 32).toLong()
                TextKt.Text_Nvy7gAk(
                    "#%08X".format(argb),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142,
                )
            }
            else -> composer.skipToGroupEnd()
        }
        return Unit
    }
}
