/*
 * Builds the more tab from two clickable rows. The first row flips the incognito preference and
 * shows its current value in a switch, and the second runs onClickSettings. The whole body is one
 * restart group whose scope reruns Content with the same preference and callback.
 */
package eu.kanade.presentation.more

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import tachiyomi.core.common.preference.Preference
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.LocalizeKt
import eu.kanade.presentation.util.plainText

/** The more tab's list: the incognito mode switch and the settings entry (runs [onClickSettings]). */
object MoreScreen {
    fun Content(incognitoMode: Preference<Boolean>, onClickSettings: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1407393378)
        // A tap reads the preference and stores the opposite, so true becomes false and false
        // becomes true.
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { incognitoMode.set(!incognitoMode.get()) }),
            { _: Any?, c: Any?, _: Any? ->
                plainText(LocalizeKt.stringResource(MR.strings.pref_incognito_mode, c as ComposerImpl), c)
                // The switch gets null for its change handler, so a tap on the row is what changes
                // the value; the switch only shows it.
                SwitchKt.Switch(incognitoMode.get(), null, c, 0)
            },
            composer,
            0,
        )
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, onClickSettings),
            { _: Any?, c: Any?, _: Any? -> plainText(StringResources_androidKt.stringResource(R.string.label_settings, c as ComposerImpl, 0), c) },
            composer,
            0,
        )
        // The rerun passes changed with its lowest bit set.
        composer.endRestartGroup()?.updateScope { c, _ -> Content(incognitoMode, onClickSettings, c as ComposerImpl, changed or 1) }
    }
}
