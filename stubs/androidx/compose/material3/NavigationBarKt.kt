// Stand-in for androidx.compose.material3's navigation bar and rail in their JVM form: they run
// their content; an item hands on its click handler and shows its icon and, when selected or
// always shown, its label.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl

object NavigationBarKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NavigationBar(modifier: Any?, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startReplaceGroup(-1)
        (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.Instance, composer, 0)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun NavigationBarItem(
        scope: RowScope,
        selected: Boolean,
        onClick: Function0<*>,
        icon: Function2<*, *, *>,
        modifier: Any?,
        enabled: Boolean,
        label: Function2<*, *, *>?,
        alwaysShowLabel: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        // enabled is not passed on, so a disabled bar or rail item still takes clicks here; the
        // library's disabled item does not.
        navigationItem(selected, onClick, icon, label, alwaysShowLabel, composer)
    }
}

object NavigationRailKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NavigationRail(modifier: Any?, header: Function3<*, *, *, *>?, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startReplaceGroup(-2)
        (header as Function3<Any?, Any?, Any?, Any?>?)?.invoke(ColumnScope.Instance, composer, 0)
        (content as Function3<Any?, Any?, Any?, Any?>)(ColumnScope.Instance, composer, 0)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun NavigationRailItem(
        selected: Boolean,
        onClick: Function0<*>,
        icon: Function2<*, *, *>,
        modifier: Any?,
        enabled: Boolean,
        label: Function2<*, *, *>?,
        alwaysShowLabel: Boolean,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        navigationItem(selected, onClick, icon, label, alwaysShowLabel, composer)
    }
}

/** A bar or rail item: its click handler around its icon and, when selected or always shown, its label. */
@Suppress("UNCHECKED_CAST")
private fun navigationItem(selected: Boolean, onClick: Function0<*>, icon: Function2<*, *, *>, label: Function2<*, *, *>?, alwaysShowLabel: Boolean, composer: ComposerImpl) {
    composer.emitClick(onClick) {
        (icon as Function2<Any?, Any?, Any?>)(composer, 0)
        if (label != null && (alwaysShowLabel || selected)) (label as Function2<Any?, Any?, Any?>)(composer, 0)
    }
}
