/*
 * Routes value-animator updates to a behaviour chosen by id, casting the untyped target to match.
 * Ids 0 and 4 drive the splash exit: 0 shifts a view vertically and 4 sets the splash view's alpha
 * to the animated value. Id 1 invalidates a container's parent view, and 2 and 3 forward to
 * library handlers.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.WindowDecorActionBar
import androidx.biometric.auth.AuthPromptHost
import androidx.compose.ui.platform.WeakCache
import androidx.paging.HintHandler
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.progressindicator.DeterminateDrawable
import eu.kanade.tachiyomi.util.system.dpToPx

class MainActivityLambda6(
    private val target: Any,
    val id: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Builds the id 1 variant around the given host.
     */
    constructor(host: AuthPromptHost, view: View) : this(host, 1)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any id outside 0 to 3, not just 4, reaches the last branch.
        if (id == 0) {
            val splashLayout = target as View
            // At value 1 the offset is 16dp, and at 0 it is 0.
            splashLayout.translationY = 16.dpToPx * animation.animatedValue as Float
        } else if (id == 1) {
            val container = ((target as AuthPromptHost).mActivity as WindowDecorActionBar).mContainerView.parent as View
            container.invalidate()
        } else if (id == 2) {
            MaterialMainContainerBackHelper.`$r8$lambda$TrbptAc0r5TTsrqPOAYLfpiNe_0`(target as ClippableRoundedCornerLayout, animation)
        } else if (id == 3) {
            DeterminateDrawable.`$r8$lambda$lmoaTmJ6dTD5zbcIvzGwp2cyQ7Y`(target as DeterminateDrawable, animation)
        } else {
            val hintHandler = target as HintHandler
            (hintHandler.state as WeakCache).splashScreenView.alpha = animation.animatedValue as Float
        }
    }
}
