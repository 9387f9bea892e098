// Stand-in for androidx.compose.runtime's DisposableEffect scope: onDispose gives the result that
// runs the clean-up when the effect leaves the composition.
package androidx.compose.runtime

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}
