/*
 * Draws a dropdown menu item whose label is the given text followed by an icon showing whether it
 * is checked, and hands a restart lambda back so the item can recompose alone.
 */
package eu.kanade.presentation.components

import androidx.compose.material3.DropdownMenuKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * A menu item with a radio mark: [text], then the mark when [checked]; pressing it runs
 * [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun RadioMenuItem(text: Function2<*, *, *>, checked: Boolean, modifier: Modifier, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1271431098)
    DropdownMenuKt.DropdownMenuItem(
        { c: Any?, _: Any? ->
            (text as Function2<Any?, Any?, Any?>)(c, 0)
            // Only the content description changes with checked, switching between "Selected" and
            // "Not selected".
            IconKt.Icon_ww6aTOc(null, if (checked) "Selected" else "Not selected", null, 0L, c as ComposerImpl, 0, 4)
        },
        onClick,
        composer,
        0,
    )
    // When endRestartGroup returns a scope, the lambda gets the same text, checked, modifier,
    // onClick and changed values, so a restart redraws the same item.
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(text, checked, modifier, onClick, changed))
}
