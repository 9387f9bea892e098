// Stand-in for androidx.compose.runtime.internal's composable lambda factories.
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposerImpl

fun rememberComposableLambda(key: Int, block: Any, composer: ComposerImpl): ComposableLambdaImpl =
    Thread_jvmKt.rememberComposableLambda(key, block, composer)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(tracked, key, block)
