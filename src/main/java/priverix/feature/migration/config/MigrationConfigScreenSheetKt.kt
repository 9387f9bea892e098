/*
 * Draws the migration sheet's switch rows. The preference overload reads a Boolean preference and
 * delegates to the plain overload, in which pressing anywhere on the row runs onClick.
 */
package priverix.feature.migration.config

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateScope
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda24
import exh.debug.SettingsDebugLambda

/**
 * Rows of the migration config sheet.
 */
object MigrationConfigScreenSheetKt {
    /** A switch row: title, optional subtitle and the switch; pressing the row runs [onClick]. */
    @JvmStatic
    fun MigrationSheetSwitchItem(title: String, subtitle: String?, checked: Boolean, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1125718286)
        // The click sits on the whole row, so pressing anywhere in it, title included, runs
        // onClick.
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, onClick),
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142,
                )
                if (subtitle != null) {
                    TextKt.Text_Nvy7gAk(
                        subtitle,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
                // The switch has no change callback, so it only shows checked; the row's click
                // does the toggling.
                SwitchKt.Switch(checked, null, composer, 48)
            },
            composer,
            0,
        )
        // A non-null scope gets HomeScreenLambda24, with this call's arguments, as its restart
        // block.
        composer.endRestartGroup()?.updateScope(HomeScreenLambda24(title, subtitle, checked, onClick, changed))
    }

    /**
     * The switch row of an on/off [preference]: pressing it turns the preference over (restarted
     * by SettingsDebugLambda branch 18).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MigrationSheetSwitchItem(title: String, subtitle: String, preference: tachiyomi.core.common.preference.Preference<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1716454906)
        // The preference must hold a Boolean. The cast is unchecked, so another type fails only
        // when its value is read as a Boolean.
        val switch = preference as tachiyomi.core.common.preference.Preference<Boolean>
        // checked is read during composition, but the click reads the preference again, so it
        // toggles the current value even if this composition is stale.
        MigrationSheetSwitchItem(title, subtitle, switch.get(), { switch.set(!switch.get()) }, composer, 0)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(title, subtitle, preference, changed, 18))
    }
}
