/*
 * Draws one icon choice as a clickable column, with the icon first and its label under it, and the
 * whole column takes presses. When endRestartGroup returns a scope, updateScope gives it a lambda
 * built from the same text, painter, click handler and selected flag, so the item can be redrawn
 * alone.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A choice shown as an icon over its name, marked while [selected]; pressing it runs [onClick].
 */
fun IconItem(text: String, painter: Painter, selected: Boolean, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1176466428)
    // Selection shows only in the icon's description. Text "Grid" with selected true gives "Grid
    // (selected)", while the label below stays "Grid".
    ColumnKt.Column(
        ClickableKt.`clickable$default`(Modifier, true, onClick),
        { _: Any?, c: Any?, _: Any? ->
            IconKt.Icon_ww6aTOc(painter, if (selected) "$text (selected)" else text, null, 0L, c as ComposerImpl, 0, 4)
            TextKt.Text_Nvy7gAk(
                text,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                c, 0, 0, 262142,
            )
        },
        composer,
        0,
    )
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(11, text, painter, onClick, selected))
}
