/*
 * Holds one cached composable lambda that draws the localized "name" string as text, so category
 * dialogs can pass the same instance as a name field's label on every composition.
 */
package eu.kanade.presentation.category.components

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable singletons of the category dialogs.
 */
object ComposableSingletonsCategoryDialogsKt {
    /** The label of the name field. */
    @JvmField
    val nameFieldLabel: ComposableLambdaImpl = ComposableLambdaImpl(false, -1429402416, { composer: Any?, _: Any? ->
        val c = composer as ComposerImpl
        // Looks the string up through the composer c on each run, so the label follows the current
        // resources.
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(R.string.name, c, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            c, 0, 0, 262142,
        )
    })
}
