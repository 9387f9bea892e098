// Stand-in for material-icons-extended's Icons.Outlined.Error: the error icon, by name.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon here is made from its name alone, with no path data, unlike the library's, which builds
 * its vector paths.
 */
val Icons.Outlined.Error: ImageVector
    get() = ImageVector("Outlined.Error")
