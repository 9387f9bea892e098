// Stand-in for the R8 form of androidx.compose.runtime.internal.rememberComposableLambda, moved
// to Thread_jvmKt: the lambda is remembered in the composition, its block renewed on each pass.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object Thread_jvmKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: ComposerImpl): ComposableLambdaImpl {
        var lambda = composer.rememberedValue()
        // Here a remembered value of another type is replaced, where Compose's cast would throw,
        // and the new lambda is always tracked.
        if (lambda === Composer.Empty || lambda !is ComposableLambdaImpl) {
            lambda = ComposableLambdaImpl(true, key, block)
            composer.updateRememberedValue(lambda)
        } else {
            lambda.update(block)
        }
        return lambda
    }
}
