/*
 * Keeps one shared composable lambda that draws the localized history label, used as the title of
 * the history screen's top bar.
 */
package eu.kanade.presentation.history

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/** Compiler-emitted lambda cache for `HistoryScreen.kt`. */
object `ComposableSingletons$HistoryScreenKt` {
    /** The history top bar's title. */
    @JvmField
    val `_lambda$_584781059`: ComposableLambdaImpl = ComposableLambdaImpl(false, -584781059, { composer: Any?, _: Any? ->
        val c = composer as ComposerImpl
        // The string is read through c on every run, so a resource change shows on the next
        // recomposition.
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(R.string.label_history, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
            c, 0, 0, 262142,
        )
    })
}
