// Stand-in for androidx.interpolator's FastOutSlowInInterpolator.
package androidx.interpolator.view.animation

import android.view.animation.Interpolator

/**
 * The library samples a (0.4, 0, 0.2, 1) bezier curve instead.
 */
class FastOutSlowInInterpolator : Interpolator {
    // Smooth start and end: the smoothstep curve.
    override fun getInterpolation(input: Float): Float = input * input * (3f - 2f * input)
}
