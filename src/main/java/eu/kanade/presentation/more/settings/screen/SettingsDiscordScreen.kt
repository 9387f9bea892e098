/*
 * Registers the rich presence settings screen as a single searchable settings object whose only
 * entry is a switch backed by a boolean preference store key, off by default, titled and
 * summarized from string resources.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The Discord rich presence settings. */
object SettingsDiscordScreen : SearchableSettings {
    /**
     * Java serialization calls readResolve after reading an object, so any deserialized copy
     * resolves back to this single instance.
     */
    private fun readResolve(): Any = SettingsDiscordScreen

    override fun getTitleRes() = R.string.pref_category_discord

    override fun getPreferences(composer: ComposerImpl): List<Preference> {
        // The store is fetched from the injector on every call, so the switch reads the value
        // under its key at that moment.
        val store = Injekt.get<PreferenceStore>()
        return listOf(
            Preference.PreferenceItem.SwitchPreference(
                store.getBoolean("pref_discord_show_download_button", false),
                settingsString(R.string.pref_discord_show_download_button, composer),
                settingsString(R.string.pref_discord_show_download_button_summary, composer),
            ),
        )
    }
}
