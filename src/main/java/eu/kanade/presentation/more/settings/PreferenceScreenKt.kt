/*
 * Draws a settings list from a list of Preference values in their given order. For a group,
 * PreferenceScreen writes the title and then each of its items; every item, grouped or not, goes
 * to PreferenceItem. PreferenceItem builds a clickable column with the title, the optional
 * subtitle and, for switches, the stored value.
 */
package eu.kanade.presentation.more.settings

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import exh.debug.SettingsDebugLambda
import eu.kanade.presentation.util.plainText

/** The list of a settings screen. */
object PreferenceScreenKt {
    /** Each group's title then its items, and each lone item: its title, subtitle and switch state. */
    @JvmStatic
    fun PreferenceScreen(items: List<*>, modifier: Modifier, contentPadding: PaddingValues, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1888521284)
        for (item in items) {
            // Because items is a List<*>, an element that is neither a group nor an item is passed
            // over without output.
            when (item) {
                is Preference.PreferenceGroup -> {
                    // A movable group keyed by the title lets the runtime match a group's content
                    // by its title rather than by its position when the list changes.
                    composer.startMovableGroup(-1, item.title)
                    plainText(item.title, composer)
                    item.preferenceItems.forEach { PreferenceItem(it, composer) }
                    composer.endMovableGroup()
                }
                is Preference.PreferenceItem -> PreferenceItem(item, composer)
            }
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(items, modifier, contentPadding, changed, 5))
    }

    private fun PreferenceItem(item: Preference.PreferenceItem, composer: ComposerImpl) {
        // A text item without onClick gets an empty action, so every row is clickable. A switch
        // item flips its stored boolean on each tap.
        val onClick: () -> Unit = when (item) {
            is Preference.PreferenceItem.TextPreference -> item.onClick ?: {}
            is Preference.PreferenceItem.SwitchPreference -> ({ item.preference.set(!item.preference.get()) })
        }
        ColumnKt.Column(
            ClickableKt.`clickable$default`(Modifier, true, onClick),
            { _: Any?, c: Any?, _: Any? ->
                plainText(item.title, c as ComposerImpl)
                // A null subtitle writes no second line.
                item.subtitle?.let { plainText(it, c) }
                // The switch shows the value read from the preference at composition and has no
                // change handler of its own; the column's click changes it.
                if (item is Preference.PreferenceItem.SwitchPreference) SwitchKt.Switch(item.preference.get(), null, c, 0)
            },
            composer,
            0,
        )
    }
}
