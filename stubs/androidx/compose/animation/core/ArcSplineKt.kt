// Stand-in for androidx.compose.animation.core's spring spec, in the R8 form that moved it to
// ArcSplineKt.
package androidx.compose.animation.core

data class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?)

/**
 * Only mask bit 0 is honoured here; Compose's spring also defaults stiffness (bit 1) and
 * visibilityThreshold (bit 2).
 */
object ArcSplineKt {
    /** [mask] bit 0 leaves the damping ratio at its default, 1 (no bounce). */
    @JvmStatic
    fun <T> `spring$default`(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}
