/*
 * Names the settings page to open: about, data and storage, or tracking.
 */
package eu.kanade.tachiyomi.ui.setting

import cafe.adriel.voyager.core.screen.Screen

/** The settings, opened at [destination]. */
data class SettingsScreen(val destination: Destination) : Screen {
    enum class Destination { About, DataAndStorage, Tracking }
}
