// Stand-in for androidx.compose.foundation.relocation's responder node, with the R8 form of its
// local-rect helper: a child's bounds in the responder's space, and where the responder scrolls.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize

/** Scrolls content of a viewport: the offset that brings a rect fully into view. */
class BringIntoViewResponder(var viewportSize: IntSize) {
    fun relocationOffset(viewport: IntSize, rect: Rect): Offset {
        val dy = when {
            rect.top < 0f -> rect.top
            rect.bottom > viewport.height -> rect.bottom - viewport.height
            else -> 0f
        }
        val dx = when {
            rect.left < 0f -> rect.left
            rect.right > viewport.width -> rect.right - viewport.width
            else -> 0f
        }
        return Offset(dx, dy)
    }
}

class BringIntoViewResponderNode(val responder: BringIntoViewResponder) {
    companion object {
        /** The bounds [boundsProvider] gives (else the child's size) placed at the child's position. */
        @JvmStatic
        fun `bringIntoView$localRect`(node: BringIntoViewResponderNode, child: NodeCoordinator, boundsProvider: () -> Any?): Rect? {
            val bounds = boundsProvider() as Rect? ?: Rect(0f, 0f, child.size.width.toFloat(), child.size.height.toFloat())
            return bounds.translate(child.position)
        }
    }
}
