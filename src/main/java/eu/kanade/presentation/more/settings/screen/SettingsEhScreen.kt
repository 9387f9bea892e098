package eu.kanade.presentation.more.settings.screen

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * The E-Hentai settings screen.
 */
object SettingsEhScreen {
    /** A row of the front page categories dialog: a check box and the category; pressing it hands the other state to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun FrontPageCategoriesDialogRow(title: String, value: Boolean, onChange: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1688219396)
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { (onChange as Function1<Any?, Any?>)(!value) }),
            { _: Any?, c: Any?, _: Any? ->
                CheckboxKt.Checkbox(value, null, c as ComposerImpl, 0)
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
        composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(this, title, value, onChange, changed, 8))
    }
}
