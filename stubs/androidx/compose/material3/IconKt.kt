// Stand-in for androidx.compose.material3's Icon in its JVM form: records the icon by its
// content description (nothing is drawn).
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl

object IconKt {
    /** The Painter overload (R8 name with _2): records the icon by its content description. */
    @JvmStatic
    fun Icon_ww6aTOc_2(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerImpl, changed: Int, default: Int) {
        composer.emitIcon(contentDescription)
    }

    @JvmStatic
    fun Icon_ww6aTOc(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerImpl, changed: Int, default: Int) {
        composer.emitIcon(contentDescription)
    }
}
