// Stand-in for the R8 outline androidx.compose.material.ButtonKt$$ExternalSyntheticOutline0 in
// the form the menu code calls: a packed colour provided for a colour composition local.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object `ButtonKt$$ExternalSyntheticOutline0` {
    @JvmStatic
    fun m(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
