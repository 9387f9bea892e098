// Stand-in for androidx.compose.material3's buttons and switch in a plain JVM form: a button
// hands on its click handler, labelled by the texts its content shows; a switch shows its state.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl

object ButtonKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TextButton(onClick: Function0<*>, enabled: Boolean, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) {
        if (!enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.Instance, composer, 0)
            return
        }
        composer.emitClick(onClick) { (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.Instance, composer, 0) }
    }
}

object SwitchKt {
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: Function1<*, *>?, composer: ComposerImpl, changed: Int) {
        // onCheckedChange is ignored, so neither a switch nor a check box can be pressed here; the
        // library's call it with the flipped state.
        composer.emitToggle(checked)
    }
}

object CheckboxKt {
    @JvmStatic
    fun Checkbox(checked: Boolean, onCheckedChange: Function1<*, *>?, composer: ComposerImpl, changed: Int) {
        composer.emitToggle(checked)
    }
}
