/*
 * Builds the security screen by hand: three switches backed by boolean preferences, a row that
 * opens the idle lock dialog, and a row listing the locked days that opens the days dialog. The
 * locked days are stored as one integer bit mask under a single key, built from the DayOption
 * flags and read back by testing each flag. Both dialogs edit a working copy held in remembered
 * state and write the preference only on confirm, so cancelling leaves the stored value unchanged.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.remember
import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import exh.debug.SettingsDebugLambda
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The security settings: the unlock switches, the idle lock ("always" or off) and the days the
 * lock is in force.
 */
object SettingsSecurityScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsSecurityScreen

    /** The days of the week; a set of them is kept as a bit mask of their flags. */
    enum class DayOption(val flag: Int, val titleRes: Int) {
        /**
         * Each flag is a distinct power of two, so any set of days fits in seven bits; Monday with
         * Wednesday gives 1 or 4 = 5.
         */
        Monday(1, R.string.monday),
        Tuesday(2, R.string.tuesday),
        Wednesday(4, R.string.wednesday),
        Thursday(8, R.string.thursday),
        Friday(16, R.string.friday),
        Saturday(32, R.string.saturday),
        Sunday(64, R.string.sunday),
    }

    override fun getTitleRes() = R.string.pref_category_security

    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList<Preference>()

    /** The names of the days in the bit mask [days]. */
    fun dayNames(days: Int, composer: ComposerImpl): String =
        DayOption.entries.filter { days and it.flag != 0 }.joinToString { settingsString(it.titleRes, composer) }

    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        val store = Injekt.get<PreferenceStore>()
        for ((title, key) in listOf(
            ComposableSingletonsSettingsSecurityScreenKt.lambda1986413646 to "use_biometric_lock",
            ComposableSingletonsSettingsSecurityScreenKt.lambda935747983 to "hide_notification_content",
            ComposableSingletonsSettingsSecurityScreenKt.lambda1856121007 to "secure_screen",
        )) {
            // Each switch reads its key with default false and toggles by writing the negation of
            // the stored value.
            val preference = store.getBoolean(key, false)
            settingsSwitchRow(title, preference.get(), { preference.set(!preference.get()) }, composer)
        }
        // The two visibility flags are remembered, so an open dialog stays open across
        // recompositions.
        val lockDialog = remember(composer) { mutableStateOf(false) }
        val daysDialog = remember(composer) { mutableStateOf(false) }
        // A stored 0 is the "always" setting; any other value, including the default -1, shows as
        // off.
        val always = store.getInt("lock_app_after", -1)
        // The choice is a working copy: opening the dialog resets it from the stored value, so a
        // toggle left by a cancelled dialog does not carry over.
        val choice = remember(composer) { mutableStateOf(always.get() == 0) }
        settingsRow(ComposableSingletonsSettingsSecurityScreenKt.lambda1492506420, {
            choice.value = always.get() == 0
            lockDialog.value = true
        }, composer)
        settingsRow({ c: Any?, _: Any? ->
            settingsLabel(R.string.set_locked_days, c as ComposerImpl)
            // The default mask 0x7F holds all seven flags (1+2+4+8+16+32+64 = 127), so with
            // nothing stored every day is listed.
            plainText(dayNames(store.getInt("biometric_days", 0x7F).get(), c), c)
        }, { daysDialog.value = true }, composer)
        if (lockDialog.value) {
            // The idle lock: "always" (0 minutes) is confirmed with OK; cancel leaves it as it is.
            settingsSwitchRow(ComposableSingletonsSettingsSecurityScreenKt.lambda1326009102, choice.value, { choice.value = !choice.value }, composer)
            settingsDialog(
                ComposableSingletonsSettingsSecurityScreenKt.lambda1492506420,
                null,
                {
                    // The preference is written only here, on OK: choice on stores 0, choice off
                    // stores -1.
                    always.set(if (choice.value) 0 else -1)
                    lockDialog.value = false
                },
                ComposableSingletonsSettingsSecurityScreenKt.lambda1501813302,
                { lockDialog.value = false },
                ComposableSingletonsSettingsSecurityScreenKt.lambda1530385811,
                composer,
            )
        }
        if (daysDialog.value) {
            // The mask is read again when the dialog opens, with the same default as the row
            // above, so both show the same days.
            val days = store.getInt("biometric_days", 0x7F)
            // The confirmed mask is cast to Int and saved, then the dialog closes.
            SetLockedDaysDialog({ daysDialog.value = false }, days.get(), { mask: Any? ->
                days.set(mask as Int)
                daysDialog.value = false
            }, composer, 0)
        }
    }

    /** A day of the locked-days list: its name and whether it is in [days]; pressing adds or drops it. */
    fun day(option: DayOption, days: SnapshotStateList<DayOption>, onAddOption: () -> Unit, onDropOption: () -> Unit) {
        val composer = currentComposer
        // Membership is tested in the live selection list, so the box follows edits before they
        // are confirmed.
        val checked = option in days
        // Clicking toggles the day: a ticked day is dropped, an unticked one added.
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { if (checked) onDropOption() else onAddOption() }),
            { _: Any?, c: Any?, _: Any? ->
                CheckboxKt.Checkbox(checked, null, c as ComposerImpl, 0)
                Text(text = settingsString(option.titleRes, c))
            },
            composer,
            0,
        )
    }

    /**
     * The locked-days dialog: one row per day, the days of the bit mask [days] ticked; OK hands the
     * new mask to [onConfirm].
     */
    @Suppress("UNCHECKED_CAST")
    fun SetLockedDaysDialog(onDismissRequest: Function0<*>, days: Int, onConfirm: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1431017960)
        // The selection is seeded from the mask only on first composition; a later change of days
        // does not reset it while the dialog stays open.
        val selected = remember(composer) {
            mutableStateOf(SnapshotStateList<DayOption>().apply { addAll(DayOption.entries.filter { days and it.flag != 0 }) })
        }.value
        settingsLabel(R.string.set_locked_days, composer)
        val list = LazyListScopeImpl()
        // The lazy list scope is filled by SettingsEhScreenLambda66 with the selection, and its
        // content is then composed into this composer.
        SettingsEhScreenLambda66(selected, 7).invoke(list)
        list.content.compose(composer)
        // On OK the mask is rebuilt by OR-ing the flags of the selected days, so Friday and Sunday
        // give 16 or 64 = 80 and an empty selection gives 0.
        settingsDialog(
            null,
            null,
            { (onConfirm as Function1<Any?, Any?>)(selected.fold(0) { mask, day -> mask or day.flag }) },
            ComposableSingletonsSettingsSecurityScreenKt.lambda1501813302,
            onDismissRequest,
            ComposableSingletonsSettingsSecurityScreenKt.lambda1530385811,
            composer,
        )
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(this, onDismissRequest, days, onConfirm, changed))
    }
}
