/*
 * Renders the site account screen: after the inherited content it adds two rows, log out and sync
 * follows, each storing an integer that selects which dialog is composed. Logging out writes an
 * empty user name; the sync dialog returns an index that is saved as the follows sync status. Both
 * dialogs set the integer back to 0 when done. Each dialog function pairs a restart group start
 * and end and registers a scope lambda with its arguments so it can recompose on its own.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.remember
import androidx.compose.runtime.updateScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.composing
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import exh.debug.SettingsDebugLambda
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The MangaDex settings: logging out, and pulling the follows into the library (all or reading only). */
object SettingsMangadexScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsMangadexScreen

    override fun getTitleRes() = R.string.pref_category_mangadex

    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList<Preference>()

    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        val store = Injekt.get<PreferenceStore>()
        // 0 is no dialog, 1 the log-out dialog and 2 the sync dialog; the value is remembered
        // across recompositions.
        val dialog = remember(composer) { mutableStateOf(0) }
        settingsRow({ c: Any?, _: Any? -> settingsLabel(R.string.logout, c as ComposerImpl) }, { dialog.value = 1 }, composer)
        settingsRow({ c: Any?, _: Any? -> settingsLabel(R.string.md_sync_follows, c as ComposerImpl) }, { dialog.value = 2 }, composer)
        when (dialog.value) {
            // Logging out writes an empty string under the user name key, then hides the dialog.
            1 -> LogoutDialog({ dialog.value = 0 }, {
                store.getString("mangadex_user_name").set("")
                dialog.value = 0
            }, composer, 0)
            // The chosen index arrives untyped and is cast to Int before it is stored, so choosing
            // reading only stores 1.
            2 -> SyncMangaDexDialog({ dialog.value = 0 }, { status: Any? ->
                store.getInt("mangadex_sync_follows_status").set(status as Int)
                dialog.value = 0
            }, composer, 0)
        }
    }

    /** "Log out from MangaDex?": OK runs [onLogout], cancel [onDismissRequest]. */
    fun LogoutDialog(onDismissRequest: Function0<*>, onLogout: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1092346370)
        composing(composer) { SettingsEhScreenLambda32(settingsString(R.string.pref_category_mangadex, composer), 1)() }
        settingsDialog(null, null, onLogout, lambda4, onDismissRequest, lambda3, composer)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(this, onDismissRequest, onLogout, changed, 10))
    }

    /** Which follows to pull: pressing one hands its index (0 all, 1 reading) to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    fun SyncMangaDexDialog(onDismissRequest: Function0<*>, onSelect: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1958384958)
        // The heading is drawn as a plain label above the buttons.
        settingsLabel(R.string.md_sync_follows, composer)
        // Indices follow list order, md_sync_all giving 0 and md_sync_reading 1, so reordering the
        // list changes the stored status.
        listOf(R.string.md_sync_all, R.string.md_sync_reading).forEachIndexed { index, title ->
            ButtonKt.TextButton({ (onSelect as Function1<Any?, Any?>)(index) }, true, { _: Any?, c: Any?, _: Any? -> settingsLabel(title, c as ComposerImpl) }, composer, 0)
        }
        // The last button only dismisses and stores nothing.
        ButtonKt.TextButton(onDismissRequest, true, { _: Any?, c: Any?, _: Any? -> lambda3(c, 0) }, composer, 0)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(this, onDismissRequest, onSelect, changed, 11))
    }
}
