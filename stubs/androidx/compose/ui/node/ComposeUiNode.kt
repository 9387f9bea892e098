// Stand-in for androidx.compose.ui.node.ComposeUiNode: a layout node and the setters the
// composer's Updater applies to it.
package androidx.compose.ui.node

/**
 * Only stores what the setters give; in Compose it is an interface implemented by layout nodes.
 */
class ComposeUiNode {
    var measurePolicy: Any? = null
    var compositionLocalMap: Any? = null
    var compositeKeyHash: Int = 0
    var modifier: Any? = null

    companion object {
        val Constructor_2: () -> ComposeUiNode = { ComposeUiNode() }
        val Constructor: () -> ComposeUiNode = Constructor_2
        val SetMeasurePolicy: (Any?, Any?) -> Unit = { node, value -> (node as ComposeUiNode).measurePolicy = value }
        val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = { node, value -> (node as ComposeUiNode).compositionLocalMap = value }
        val SetCompositeKeyHash: (Any?, Any?) -> Unit = { node, value -> (node as ComposeUiNode).compositeKeyHash = value as Int }
        val SetModifier: (Any?, Any?) -> Unit = { node, value -> (node as ComposeUiNode).modifier = value }
        val ApplyOnDeactivatedNodeAssertion: (Any?) -> Unit = { node -> check(node is ComposeUiNode) }
    }
}
