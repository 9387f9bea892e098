/*
 * Declares the downloads settings screen as a single searchable settings object that supplies only
 * its title resource and an empty preference list.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference

/** The download settings. */
object SettingsDownloadScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsDownloadScreen

    override fun getTitleRes() = R.string.pref_category_downloads

    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList<Preference>()
}
