// Stand-in for androidx.compose.ui.res' ImageVector.vectorResource in the R8 form the app calls
// (under androidx.core.view.WindowCompat): the vector drawable of a resource id, by its name.
package androidx.core.view

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

object WindowCompat {
    /**
     * Builds the vector from the resource's entry name only; Compose parses the drawable's XML.
     */
    @JvmStatic
    fun vectorResource(id: Int, composer: ComposerImpl): ImageVector =
        ImageVector(LocalContext.current(composer).resources.getResourceEntryName(id))
}
