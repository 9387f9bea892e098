/*
 * Removes the splash once the animator it listens to finishes, and leaves
 * AnimatorListenerAdapter's other callbacks empty.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.paging.HintHandler

/** Takes the splash screen away once its fade has ended. */
class SplashScreenExitListener(private val splashProvider: HintHandler) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled fade removes the splash as
        // well.
        splashProvider.remove()
    }
}
