// Stand-in for androidx.compose.ui.graphics.vector's rememberVectorPainter in the R8 form the app
// calls (under VectorProperty): a painter of the vector image, kept across passes.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter

class VectorPainter(val image: ImageVector) : Painter() {
    override fun toString() = "VectorPainter(${image.name})"
}

object VectorProperty {
    @JvmStatic
    fun rememberVectorPainter(image: ImageVector, composer: ComposerImpl): VectorPainter {
        val changed = composer.changed(image)
        var painter = composer.rememberedValue()
        if (changed || painter === Composer.Empty) {
            painter = VectorPainter(image)
            composer.updateRememberedValue(painter)
        }
        return painter as VectorPainter
    }
}
