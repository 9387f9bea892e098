/*
 * Lays out a screen by invoking each slot lambda in turn inside one replace group, and skips any
 * slot passed as null. The window insets are turned into padding values that only the content slot
 * receives. Every slot runs on the same composer with 0 as its changed value.
 */
package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.ComposerImpl

/**
 * The app's Scaffold in its JVM form. Slots run in layout order: top bar, start bar (rail),
 * content with the insets as padding, snackbar host, floating action button, bottom bar.
 */
object ScaffoldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Scaffold_e6lDHHw(
        modifier: Any?,
        topBarScrollBehavior: Any?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        startBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets,
        content: Function3<*, *, *, *>,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        // The group opened here is closed by composer.end(false) at the end, so every path through
        // the slots must reach that call.
        composer.startReplaceGroup(1219521777)
        (topBar as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        (startBar as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        // Insets of 0, 24, 0 and 48 become padding of 0f, 24f, 0f and 48f, taken in left, top,
        // right, bottom order.
        val padding = PaddingValues(
            contentWindowInsets.left.toFloat(),
            contentWindowInsets.top.toFloat(),
            contentWindowInsets.right.toFloat(),
            contentWindowInsets.bottom.toFloat(),
        )
        (content as Function3<Any?, Any?, Any?, Any?>)(padding, composer, 0)
        (snackbarHost as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        (floatingActionButton as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        (bottomBar as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.end(false)
    }
}
