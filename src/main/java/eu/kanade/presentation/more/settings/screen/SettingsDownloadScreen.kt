package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The download settings. */
object SettingsDownloadScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsDownloadScreen

    override fun getTitleRes() = R.string.pref_category_downloads

    override fun getPreferences(composer: ComposerImpl): List<Preference> {
        val store = Injekt.get<PreferenceStore>()
        return listOf(
            Preference.PreferenceItem.SwitchPreference(
                store.getBoolean("pref_download_only_over_wifi_key", true),
                settingsString(R.string.pref_download_only_over_wifi, composer),
            ),
        )
    }
}
