// Stand-in for androidx.compose.foundation.layout's Row, Column and Box in a plain JVM form: each
// is a layout node with its modifier, running its content inside.
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

private fun layoutNode(modifier: Modifier, composer: ComposerImpl, content: () -> Unit) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor_2) else composer.useNode()
    // Sets only the modifier; Compose's Row and Column also set the measure policy, composition
    // locals and composite key hash on the node.
    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
    content()
    composer.end(true)
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Any, verticalAlignment: androidx.compose.ui.Alignment.Vertical, composer: ComposerImpl, changed: Int) =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Row(modifier: Modifier, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) =
        layoutNode(modifier, composer) { (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.Instance, composer, 0) }
}

internal object ColumnLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Column(modifier: Modifier, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) =
        layoutNode(modifier, composer) { (content as Function3<Any?, Any?, Any?, Any?>)(ColumnScope.Instance, composer, 0) }
}
