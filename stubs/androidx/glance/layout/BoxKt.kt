// Stand-in for material-icons' Icons.Filled.Warning in the R8 form the app reads (under
// androidx.glance.layout.BoxKt): the warning icon.
package androidx.glance.layout

import androidx.compose.ui.graphics.vector.ImageVector

object BoxKt {
    private val warning = ImageVector("Filled.Warning")

    @JvmStatic
    fun getWarning(): ImageVector = warning
}
