/*
 * Shows the top settings screen: one text entry per screen in a fixed list, each titled with that
 * screen's own title resource and pushing that screen onto the navigator when clicked.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.more.settings.Preference

/** The settings: one entry per settings screen, each opening it. */
object SettingsMainScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsMainScreen

    /**
     * A getter, so a new list is built on every read; the order here is the order of the entries
     * on screen.
     */
    val screens: List<SearchableSettings>
        get() = listOf(
            SettingsLibraryScreen,
            SettingsDownloadScreen,
            SettingsTrackingScreen,
            SettingsSecurityScreen,
            SettingsDataScreen,
            SettingsAdvancedScreen,
            SettingsEhScreen,
            SettingsMangadexScreen,
            SettingsDiscordScreen,
        )

    override fun getTitleRes() = R.string.label_settings

    override fun getPreferences(composer: ComposerImpl): List<Preference> {
        // With no navigator provided the lookup is null, and clicking an entry then does nothing.
        val navigator = LocalNavigator.current(composer)
        return screens.map { screen ->
            Preference.PreferenceItem.TextPreference(
                title = settingsString(screen.getTitleRes(), composer),
                onClick = { navigator?.push(screen) },
            )
        }
    }
}
