// Stand-in for androidx.interpolator's FastOutLinearInInterpolator (the argument is the R8 form).
package androidx.interpolator.view.animation

import android.view.animation.Interpolator

/**
 * The library samples a (0.4, 0, 1, 1) bezier curve instead.
 */
class FastOutLinearInInterpolator(@Suppress("UNUSED_PARAMETER") kind: Int) : Interpolator {
    // Accelerates out of rest: a cubic ease-in.
    override fun getInterpolation(input: Float): Float = input * input * input
}
