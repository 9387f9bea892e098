/*
 * Two restartable rows for the sources filter: a language header with a switch and a source row
 * with a checkbox. Both make the whole row the click target and give the switch and the checkbox
 * no handler of their own, so every change goes through onClick. Each one registers a restart
 * lambda that carries its arguments.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import tachiyomi.domain.source.model.Source

/**
 * The header of a language in the sources filter: the language and a switch; pressing it hands
 * the other state to [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun SourcesFilterHeader(language: String, enabled: Boolean, onClick: Function1<*, *>, modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1400498113)
    // Pressing the header sends the negation of enabled. For example, a header drawn as enabled
    // sends false.
    RowKt.Row(
        ClickableKt.`clickable$default`(modifier, true, { (onClick as Function1<Any?, Any?>)(!enabled) }),
        { _: Any?, c: Any?, _: Any? ->
            TextKt.Text_Nvy7gAk(
                language,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                c as ComposerImpl, 0, 0, 262142,
            )
            // The switch only mirrors enabled; it is passed no handler.
            SwitchKt.Switch(enabled, null, c, 48)
        },
        composer,
        0,
    )
    // The same restart lambda class serves both rows with the same argument order. Only the last
    // argument differs: 2 here and 3 for the source row.
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(language, onClick, enabled, modifier, changed, 2))
}

/**
 * A source in the sources filter: its name and whether it is shown; pressing it hands the source
 * to [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun SourcesFilterItem(source: Source, enabled: Boolean, onClick: Function1<*, *>, modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1937236316)
    // Unlike the header, the click sends the source itself rather than a new state, so the caller
    // decides how to toggle it.
    RowKt.Row(
        ClickableKt.`clickable$default`(modifier, true, { (onClick as Function1<Any?, Any?>)(source) }),
        { _: Any?, c: Any?, _: Any? ->
            CheckboxKt.Checkbox(enabled, null, c as ComposerImpl, 48)
            TextKt.Text_Nvy7gAk(
                source.name,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                c, 0, 0, 262142,
            )
        },
        composer,
        0,
    )
    // The restart lambda redraws this row from the same source, flag, callback and modifier.
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(source, onClick, enabled, modifier, changed, 3))
}
