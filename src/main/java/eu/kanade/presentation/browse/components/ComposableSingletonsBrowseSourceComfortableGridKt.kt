/*
 * Two fixed composable lambdas are built once and shared. Each draws nothing but a loading icon,
 * one used before the loaded items and one after them.
 */
package eu.kanade.presentation.browse.components

import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Composable singletons of the comfortable browse grid: the loading indicators shown before and
 * after the loaded items.
 */
object ComposableSingletonsBrowseSourceComfortableGridKt {
    /**
     * It is the same content as the append lambda, but it has its own fixed key, so the runtime
     * treats the two as separate lambdas.
     */
    @JvmField
    val prependLoadingContent: ComposableLambdaImpl = ComposableLambdaImpl(false, -1240489812, { _: Any?, composer: Any?, _: Any? ->
        IconKt.Icon_ww6aTOc(null, "Loading", null, 0L, composer as ComposerImpl, 0, 4)
    })

    @JvmField
    val appendLoadingContent: ComposableLambdaImpl = ComposableLambdaImpl(false, 1421957965, { _: Any?, composer: Any?, _: Any? ->
        IconKt.Icon_ww6aTOc(null, "Loading", null, 0L, composer as ComposerImpl, 0, 4)
    })
}
