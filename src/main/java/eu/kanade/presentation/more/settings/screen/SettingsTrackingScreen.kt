/*
 * Builds the tracking screen from one switch preference plus hand-drawn content: a heading, a
 * log-in row that opens an inline dialog with a user name field, and two switches for progress
 * updates and enhanced trackers. The dialog state holds a LoginConnectionDialog while the dialog
 * is open and null otherwise. The user name is edited in remembered state and written to the store
 * only on confirm, so cancelling discards the edit.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.remember
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The tracking settings: the progress switches, then the trackers heading and its "Log in"; the
 * log-in dialog (a [LoginConnectionDialog] while shown) takes the user name.
 */
object SettingsTrackingScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsTrackingScreen

    override fun getTitleRes() = R.string.pref_category_tracking

    override fun getPreferences(composer: ComposerImpl): List<Preference> {
        val store = Injekt.get<PreferenceStore>()
        return listOf(
            Preference.PreferenceItem.SwitchPreference(store.getBoolean("pref_track_on_add_library", false), settingsString(R.string.pref_track_on_add_library, composer)),
        )
    }

    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        val store = Injekt.get<PreferenceStore>()
        // Null means no dialog; only the type check below decides what is shown, not anything
        // inside the stored instance.
        val dialog = remember(composer) { mutableStateOf<Any?>(null) }
        val userName = remember(composer) { mutableStateOf(store.getString("track_user_name").get()) }
        ComposableSingletonsSettingsTrackingScreenKt.lambda656817209(composer, 0)
        settingsRow(ComposableSingletonsSettingsTrackingScreenKt.lambda726726598, {
            // Reloading the stored name before opening drops any text left over from a cancelled
            // edit.
            userName.value = store.getString("track_user_name").get()
            dialog.value = LoginConnectionDialog()
        }, composer)
        if (dialog.value is LoginConnectionDialog) {
            // Each keystroke updates only the remembered name, not the store.
            androidx.compose.material3.OutlinedTextField(
                userName.value, { value: String -> userName.value = value }, androidx.compose.ui.Modifier, false, true, null,
                ComposableSingletonsSettingsTrackingScreenKt.lambda726726598, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0,
            )
            // Confirm persists the edited name and closes; dismiss closes without writing.
            settingsDialog(
                null,
                null,
                {
                    store.getString("track_user_name").set(userName.value)
                    dialog.value = null
                },
                ComposableSingletonsSettingsTrackingScreenKt.lambda726726598,
                { dialog.value = null },
                ComposableSingletonsSettingsTrackingScreenKt.lambda1116703347,
                composer,
            )
        }
        // The two switches below the dialog are the tracking sheet's own titles.
        settingsSwitchRow(ComposableSingletonsSettingsTrackingScreenKt.lambda527418885, store.getBoolean("pref_auto_update_manga_sync_key", true).get(), {
            // The preference is looked up again inside the handler and toggled from its current
            // stored value, defaulting to true.
            val preference = store.getBoolean("pref_auto_update_manga_sync_key", true)
            preference.set(!preference.get())
        }, composer)
        // The enhanced trackers switch follows the same pattern, also defaulting to true.
        settingsSwitchRow(ComposableSingletonsSettingsTrackingScreenKt.lambda1159254457, store.getBoolean("pref_enhanced_trackers", true).get(), {
            val preference = store.getBoolean("pref_enhanced_trackers", true)
            preference.set(!preference.get())
        }, composer)
    }
}
