/*
 * Holds one composable lambda, created once and shared, that draws the label of the repository URL
 * input from a string resource; the integer key passed to ComposableLambdaImpl identifies it to
 * the runtime.
 */
package eu.kanade.presentation.more.settings.screen.browse.components

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable singletons of the extension repo dialogs.
 */
object `ComposableSingletons$ExtensionReposDialogsKt` {
    /** The label of the repo URL field. */
    @JvmField
    val `lambda$1517805792`: ComposableLambdaImpl = ComposableLambdaImpl(false, 1517805792, { composer: Any?, _: Any? ->
        val c = composer as ComposerImpl
        // The text is looked up through the composer on every invocation rather than cached.
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(R.string.label_add_repo_input, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            c, 0, 0, 262142,
        )
    })
}
