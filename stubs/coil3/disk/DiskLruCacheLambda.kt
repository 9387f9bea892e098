// Stand-in for the R8 class coil3.disk.DiskLruCache$launchCleanup$1 in the form the app uses it:
// a merged suspend lambda whose id picks its body; id 3 dismisses a tooltip.
package coil3.disk

import androidx.compose.material3.TooltipState

class `DiskLruCache$launchCleanup$1`(val classId: Int, val target: Any?, val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (classId) {
            3 -> (target as TooltipState).dismiss()
        }
        return Unit
    }
}
