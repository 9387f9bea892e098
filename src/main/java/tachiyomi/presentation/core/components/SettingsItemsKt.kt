/*
 * Builds settings sheet rows from plain Compose calls. BaseSettingsItem is a clickable column that
 * shows a title and then composes the caller's content inside it. SelectItem shows a title
 * followed by one text button per value. Both end by attaching a restart lambda holding their own
 * arguments, so a recomposition redraws the row from the same inputs.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import exh.debug.SettingsDebugLambda

/** Items of the settings sheets (reader and library settings). */
object SettingsItemsKt {
    /** A row with [title] over its [content]; pressing the row runs [onClick]. */
    @JvmStatic
    fun BaseSettingsItem(title: String, content: ComposableLambdaImpl, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1329391488)
        ColumnKt.Column(
            ClickableKt.`clickable$default`(Modifier, true, onClick),
            { _: Any?, c: Any?, _: Any? ->
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c as ComposerImpl, 0, 0, 262142,
                )
                // content gets the column's composer, so whatever it emits sits under the title
                // and inside the clickable area.
                content(c, 0)
            },
            composer,
            0,
        )
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(title, content, onClick, changed, 21))
    }

    /**
     * [title] and one button per value, the one at [selectedIndex] marked; pressing a value hands
     * its index to [onSelect].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectItem(title: String, values: Array<Any>, selectedIndex: Int, onSelect: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1161418064)
        // The title goes straight into the caller's composer rather than into a column, so its
        // placement follows the caller's layout.
        TextKt.Text_Nvy7gAk(
            title,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        // Values ["Grid", "List"] with selectedIndex 1 give the buttons "Grid" and "List ✓", and
        // pressing Grid calls onSelect(0). An index outside the array marks no button.
        values.forEachIndexed { index, value ->
            ButtonKt.TextButton(
                { (onSelect as Function1<Any?, Any?>)(index) },
                true,
                { _: Any?, c: Any?, _: Any? ->
                    TextKt.Text_Nvy7gAk(
                        if (index == selectedIndex) "$value ✓" else value.toString(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c as ComposerImpl, 0, 0, 262142,
                    )
                },
                composer,
                0,
            )
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(title, values, selectedIndex, onSelect, changed))
    }
}
