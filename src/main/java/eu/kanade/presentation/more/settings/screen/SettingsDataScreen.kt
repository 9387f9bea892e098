/*
 * Lays out the data settings: one text item that shows the stored sync key, then a purge row that
 * opens a confirmation dialog. A remembered flag drives the dialog. Confirming reuses
 * SettingsAdvancedScreen.clearDatabase, so the entries that are not favorites are removed together
 * with their chapters and history.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.remember
import androidx.compose.runtime.updateScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import app.komikku.beta.R
import eu.kanade.domain.sync.SyncPreferences
import eu.kanade.presentation.more.settings.Preference
import exh.debug.SettingsDebugLambda
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The data and storage settings: the sync key and purging the entries not in the library. */
object SettingsDataScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsDataScreen

    override fun getTitleRes() = R.string.pref_category_data

    /**
     * The key is read from SyncPreferences each time the list is built, so the subtitle shows the
     * current value, or nothing when it is null.
     */
    override fun getPreferences(composer: ComposerImpl): List<Preference> = listOf(
        Preference.PreferenceItem.TextPreference(
            title = settingsString(R.string.pref_sync_api_key, composer),
            subtitle = Injekt.get<SyncPreferences>().clientAPIKey().get(),
        ),
    )

    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        val purge = remember(composer) { mutableStateOf(false) }
        settingsRow({ c: Any?, _: Any? -> settingsLabel(R.string.pref_purge, c as ComposerImpl) }, { purge.value = true }, composer)
        if (purge.value) {
            // Confirm purges first and then clears the flag; dismiss only clears it.
            PurgeConfirmationDialog({
                SettingsAdvancedScreen.clearDatabase()
                purge.value = false
            }, { purge.value = false }, composer, 0)
        }
    }

    /** Asks before purging: OK runs [onConfirm], cancel [onDismissRequest]. */
    fun PurgeConfirmationDialog(onConfirm: Function0<*>, onDismissRequest: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1587372826)
        // The title is written as its own label just before the dialog, whose title slot is passed
        // as null.
        settingsLabel(R.string.pref_purge_confirmation_title, composer)
        settingsDialog(null, settingsString(R.string.pref_purge_confirmation_message, composer), onConfirm, lambda4, onDismissRequest, lambda3, composer)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(this, onConfirm, onDismissRequest, changed, 6))
    }
}
