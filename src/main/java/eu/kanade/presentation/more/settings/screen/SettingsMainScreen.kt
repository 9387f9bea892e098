package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.more.settings.Preference

/** The settings: one entry per settings screen, each opening it. */
object SettingsMainScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsMainScreen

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
        val navigator = LocalNavigator.current(composer)
        return screens.map { screen ->
            Preference.PreferenceItem.TextPreference(
                title = settingsString(screen.getTitleRes(), composer),
                onClick = { navigator?.push(screen) },
            )
        }
    }

    /**
     * The settings search: every item of every screen paired with its group's title, kept when its
     * title or subtitle holds [query].
     */
    @Suppress("UNCHECKED_CAST")
    fun search(query: String, composer: ComposerImpl): List<Pair<String, Preference.PreferenceItem>> =
        screens.flatMap { screen ->
            screen.getPreferences(composer).flatMap { preference ->
                when (preference) {
                    is Preference.PreferenceGroup ->
                        preference.preferenceItems.map { SettingsEhScreenLambda66(preference, 5).invoke(it) as Pair<String, Preference.PreferenceItem> }
                    is Preference.PreferenceItem -> listOf(settingsString(screen.getTitleRes(), composer) to preference)
                }
            }
        }.filter { SettingsEhScreenLambda66(query, 4).invoke(it) as Boolean }
}
