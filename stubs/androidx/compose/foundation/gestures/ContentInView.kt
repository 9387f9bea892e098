// Stand-in for androidx.compose.foundation.gestures' bring-into-view machinery of a vertical
// scroll container: the queued requests (bounds to show and who waits), the viewport, and the
// scroll delta that brings the newest request into view.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation

/** Where content of [size] at [offset] should scroll to show in a container of [containerSize]. */
fun interface BringIntoViewSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float
}

/** The animated scroll value that the container follows. */
class UpdatableAnimationState(var value: Float = 0f)

class BringIntoViewRequestPriorityQueue {
    val block = MutableVector<ContentInViewNode.Request>()
}

class ContentInViewNode(var viewportSize: IntSize, private val focusedChildBounds: () -> Rect? = { null }) {
    class Request(val currentBounds: () -> Rect?, val continuation: Continuation<Unit>)

    val bringIntoViewRequests = BringIntoViewRequestPriorityQueue()
    var trackingFocusedChild = false

    fun getFocusedChildBounds(): Rect? = focusedChildBounds()

    /** Whether [rect] lies inside a viewport of [size] (top to bottom). */
    fun isMaxVisible(size: IntSize, rect: Rect): Boolean = rect.top >= 0f && rect.bottom <= size.height

    /** The distance to scroll so the newest request (or the focused child) is shown. */
    fun calculateScrollDelta(spec: BringIntoViewSpec): Float {
        val requests = bringIntoViewRequests.block
        val rect = (if (requests.size > 0) (requests.content[requests.size - 1] as Request).currentBounds() else null)
            ?: (if (trackingFocusedChild) getFocusedChildBounds() else null)
            ?: return 0f
        return spec.calculateScrollDistance(rect.top, rect.height, viewportSize.height.toFloat())
    }
}
