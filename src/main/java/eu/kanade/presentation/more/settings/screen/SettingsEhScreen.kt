/*
 * Builds the site settings screen with no preference list but four clickable rows below the
 * inherited content, each storing an integer that picks which dialog is composed. The dialogs read
 * or clear keys in the site preferences: the settings key on log out, the favorites sync state on
 * reset, and the updater statistics text for display. Every dialog closes by setting the integer
 * back to 0. Each dialog function brackets its content with a restart group and registers a scope
 * lambda carrying its arguments, so the runtime can recompose it on its own.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.remember
import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import uy.kohesive.injekt.api.get

/**
 * The E-Hentai settings screen.
 */
object SettingsEhScreen : SearchableSettings {
    /** A row of the front page categories dialog: a check box and the category; pressing it hands the other state to [onChange]. */
    @Suppress("UNCHECKED_CAST")
    fun FrontPageCategoriesDialogRow(title: String, value: Boolean, onChange: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        // Start and end of the restart group must pair up; the scope lambda registered at the end
        // carries the same title, value and handler.
        composer.startRestartGroup(-1688219396)
        // The whole row is clickable and hands the negated value to onChange, so with value true
        // the handler receives false; the check box has no handler of its own.
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { (onChange as Function1<Any?, Any?>)(!value) }),
            { _: Any?, c: Any?, _: Any? ->
                CheckboxKt.Checkbox(value, null, c as ComposerImpl, 0)
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
        // endRestartGroup may return null, in which case no scope is registered.
        composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(this, title, value, onChange, changed, 8))
    }

    override fun getTitleRes() = app.komikku.beta.R.string.pref_category_eh

    override fun getPreferences(composer: ComposerImpl): List<eu.kanade.presentation.more.settings.Preference> = emptyList()

    /** Below the list: log out, apply the site settings, reset the sync, the updater statistics; each opens its dialog. */
    override fun Content(composer: ComposerImpl, changed: Int) {
        // The inherited content is composed first, so the four rows follow whatever it draws.
        super.Content(composer, changed)
        val preferences = uy.kohesive.injekt.Injekt.get<exh.source.ExhPreferences>()
        // 0 means no dialog; 1 to 4 match the rows below, because each row stores its index plus
        // one, and remembering keeps the choice across recompositions.
        val dialog = remember(composer) { androidx.compose.runtime.mutableStateOf(0) }
        val dismiss = { dialog.value = 0 }
        for ((index, title) in listOf(app.komikku.beta.R.string.logout, app.komikku.beta.R.string.eh_apply_settings, app.komikku.beta.R.string.eh_reset_sync, app.komikku.beta.R.string.eh_updater_statistics).withIndex()) {
            // For example the row at index 2, the sync reset, stores 3, which selects
            // SyncResetDialog below.
            settingsRow({ c: Any?, _: Any? -> settingsLabel(title, c as ComposerImpl) }, { dialog.value = index + 1 }, composer)
        }
        when (dialog.value) {
            1 -> {
                androidx.compose.runtime.composing(composer) { SettingsEhScreenLambda32(settingsString(app.komikku.beta.R.string.pref_category_eh, composer), 1)() }
                // Confirming writes an empty string under the settings key and only then closes
                // the dialog.
                settingsDialog(null, null, {
                    preferences.exhSettingsKey().set("")
                    dismiss()
                }, lambda4, dismiss, lambda3, composer)
            }
            // Reconfigure reads the profile itself and offers only dismissing.
            2 -> Reconfigure(preferences, dismiss, composer, 0)
            // Confirming the reset writes an empty string under the favorites sync state key, then
            // closes.
            3 -> SyncResetDialog(dismiss, {
                preferences.preferenceStore.getString("eh_favorites_sync_state").set("")
                dismiss()
            }, composer, 0)
            // The statistics are read from the store each time this branch is composed and passed
            // on as plain text.
            4 -> UpdaterStatisticsDialog(dismiss, preferences.preferenceStore.getString("eh_autoupdate_stats").get(), composer, 0)
        }
    }

    /** The language dialog's rows: each column of a language is on or off. */
    class LanguageDialogState {
        enum class ColumnState { Enabled, Disabled }
    }

    /** Applies the site settings of the chosen profile; shows the profile, or the error icon while none is set. */
    fun Reconfigure(preferences: exh.source.ExhPreferences, onDismissRequest: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1021361662)
        // A negative profile counts as none set; 0 and up fill the reconfigure string, so profile
        // 2 shows that string with 2.
        val profile = preferences.exhSettingsProfile().get()
        androidx.compose.runtime.composing(composer) {
            if (profile < 0) {
                SettingsEhScreenLambda32(settingsString(app.komikku.beta.R.string.eh_apply_settings, composer), 3)()
            } else {
                SettingsEhScreenLambda32(settingsString(app.komikku.beta.R.string.eh_reconfigure, composer, profile), 0)()
            }
        }
        // Confirm and its label are null, so settingsDialog draws only the dismiss button.
        settingsDialog(null, null, null, null, onDismissRequest, lambda4, composer)
        composer.endRestartGroup()?.updateScope(exh.debug.SettingsDebugLambda(this, preferences, onDismissRequest, changed, 7))
    }

    /** Asks before resetting the favorites sync: OK runs [onConfirm]. */
    fun SyncResetDialog(onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1473651482)
        // The reset text is the dialog body; the confirm button runs onConfirm, which at the
        // caller clears the sync state and dismisses.
        settingsDialog(null, settingsString(app.komikku.beta.R.string.eh_sync_reset, composer), onConfirm, lambda4, onDismissRequest, lambda3, composer)
        composer.endRestartGroup()?.updateScope(exh.debug.SettingsDebugLambda(this, onDismissRequest, onConfirm, changed, 8))
    }

    /** The updater's statistics text under its title. */
    fun UpdaterStatisticsDialog(onDismissRequest: Function0<*>, statistics: String, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1204355026)
        // The title is drawn as a plain label before the statistics, outside the dialog column.
        settingsLabel(app.komikku.beta.R.string.eh_updater_statistics, composer)
        androidx.compose.runtime.composing(composer) { SettingsEhScreenLambda32(statistics, 2)() }
        // As in Reconfigure, only the dismiss button is drawn.
        settingsDialog(null, null, null, null, onDismissRequest, lambda4, composer)
        composer.endRestartGroup()?.updateScope(exh.debug.SettingsDebugLambda(this, onDismissRequest, statistics, changed, 9))
    }
}
