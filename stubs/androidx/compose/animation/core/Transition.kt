// Stand-in for androidx.compose.animation.core's transition state holders: a target state to
// animate to, and a transition's animated values (here they hold their current value).
package androidx.compose.animation.core

import androidx.compose.runtime.State

class MutableTransitionState<S>(initialState: S) {
    var currentState: S = initialState
        private set
    var targetState: S = initialState

    /** Ends the animation at the target. */
    fun finish() {
        currentState = targetState
    }
}

class Transition<S>(var targetState: S) {
    inner class TransitionAnimationState<T, V>(override var value: T) : State<T>
}
