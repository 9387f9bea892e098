/*
 * Declares the library settings screen as a single searchable settings object with its title
 * resource and an empty preference list.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference

/** The library settings. */
object SettingsLibraryScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsLibraryScreen

    override fun getTitleRes() = R.string.pref_category_library

    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList()
}
