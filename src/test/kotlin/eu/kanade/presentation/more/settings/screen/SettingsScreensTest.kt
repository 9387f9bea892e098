/*
 * Walks the settings screens from the More tab of a MainActivity that each test instance builds in
 * its field initialisers. It checks what dialogs write through PreferenceStore and what database
 * actions leave in the tables. Navigation is a sequence of label clicks through open, and back
 * presses the unlabelled click. The last test invokes SettingsEhScreenLambda66 directly, with a
 * selector number as its last argument, for cases the screens do not reach.
 */
package eu.kanade.presentation.more.settings.screen

import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Emitted
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.journeyapps.barcodescanner.ScanIntentResult
import eu.kanade.domain.sync.SyncPreferences
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.tachiyomi.source.online.HttpSource
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.data.DataTestRows
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val home = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    /**
     * A getter, so every use looks the store up in Injekt again.
     */
    private val store get() = Injekt.get<PreferenceStore>()

    private fun open(vararg labels: String) = labels.forEach { home.click(it) }

    /**
     * Invokes the first click whose label is empty, then recomposes so the previous screen is
     * recorded.
     */
    private fun back() {
        home.composer.clicks.first { it.label.isEmpty() }.onClick.invoke()
        home.recompose()
    }

    /** Whether the switch or check box after the text [label] is on. */
    private fun checked(label: String) =
        home.composer.emitted.dropWhile { it != Emitted.Text(label) }.filterIsInstance<Emitted.Toggle>().first().checked

    /**
     * Collects the first column of every row as Long until next() reports no more rows. An empty
     * result gives an empty list.
     */
    private fun ids(sql: String) = DataTestRows.driver.executeQuery(null, sql, { cursor ->
        app.cash.sqldelight.db.QueryResult.Value(generateSequence { if (cursor.next().value) cursor.getLong(0) else null }.toList())
    }, 0).value

    @Test
    fun settingsReachedFromTheMoreTabShowTheirHoldersAndDialogs() {
        open("More", "Settings")
        assertEquals(
            listOf("Settings", "Library", "Downloads", "Tracking", "Security and privacy", "Data and storage", "Advanced", "E-Hentai", "MangaDex", "Discord"),
            home.composer.texts.take(10),
        )
        // Security: the holder's switch titles, the idle lock dialog (always + OK), locked days (Lambda66 rows).
        open("Security and privacy", "Require unlock", "Lock when idle", "Always", "OK")
        assertEquals(true, store.getBoolean("use_biometric_lock").get())
        // Choosing Always stores 0 for the idle lock delay.
        assertEquals(0, store.getInt("lock_app_after", -1).get())
        open("Locked days", "Monday", "Sunday", "OK")
        // All seven day bits start set. Unticking Monday (1) and Sunday (64) leaves 127 minus 65,
        // which is 62.
        assertEquals(0x7F and 1.inv() and 64.inv(), store.getInt("biometric_days", 0x7F).get())
        // E-Hentai: Lambda32's logout title (1), error icon while no profile (else), statistics text (2).
        back()
        open("E-Hentai", "Log out")
        assertTrue("Log out from E-Hentai?" in home.composer.texts)
        open("Cancel", "Apply site settings")
        assertTrue(Emitted.Icon("Apply site settings") in home.composer.emitted)
        store.getString("eh_autoupdate_stats").set("3 galleries updated")
        open("OK", "Updater statistics")
        assertTrue("3 galleries updated" in home.composer.texts)
        // Advanced: clearing the database keeps the library's entries only.
        DataTestRows.manga(1, 1, "M")
        DataTestRows.manga(2, 1, "N", favorite = false)
        // OK closes the statistics dialog before leaving the E-Hentai screen.
        open("OK")
        back()
        open("Advanced", "Clear database", "OK")
        // Manga 2 is not in the library, so clearing the database removes it. Only manga 1
        // remains.
        assertEquals(listOf(1L), ids("SELECT _id FROM mangas"))
        assertEquals("1", exh.debug.SettingsDebugScreen.functions[1].second())
        back()
        // Tracking: the log-in dialog is a LoginConnectionDialog state; the name typed is kept.
        open("Tracking", "Log in")
        // Two freshly built dialog states are equal, so a set holds only one of them.
        assertEquals(setOf(LoginConnectionDialog()), hashSetOf(LoginConnectionDialog()))
        @Suppress("UNCHECKED_CAST")
        (home.composer.emitted.filterIsInstance<Emitted.Field>().single().onValueChange as (Any?) -> Any?)("reader")
        home.recompose()
        // The dialog's Log in button is emitted after the preference row with the same text, so
        // the last match is the dialog's button.
        home.composer.clicks.filter { "Log in" in it.label }.last().onClick.invoke()
        assertEquals("reader", store.getString("track_user_name").get())
    }

    @Test
    fun purgeRemovesEntriesNotInTheLibraryWithTheirChaptersAndHistory() {
        // Only manga 1 is in the library. Each manga has one chapter, and chapters 10 and 20 have
        // history.
        for ((id, favorite) in listOf(1L to true, 2L to false, 3L to false)) {
            DataTestRows.manga(id, 1, "Manga $id", favorite)
            DataTestRows.chapter(id * 10, id, read = true)
        }
        DataTestRows.driver.execute(null, "INSERT INTO history(chapter_id, last_read, time_read) VALUES (10, 1, 1), (20, 1, 1)", 0)
        open("More", "Settings", "Data and storage", "Purge non-library entries", "Cancel")
        // Cancel leaves every entry in place.
        assertEquals(listOf(1L, 2L, 3L), ids("SELECT _id FROM mangas"))
        open("Purge non-library entries", "OK")
        assertEquals(listOf(1L), ids("SELECT _id FROM mangas"))
        assertEquals(listOf(10L), ids("SELECT _id FROM chapters"))
        // Purging removes manga 2 and 3 with their chapters 20 and 30 and the history of chapter
        // 20. The library entry keeps its rows.
        assertEquals(listOf(10L), ids("SELECT chapter_id FROM history"))
    }

    @Test
    fun aCancelledDialogReopensWithTheStoredValue() {
        open("More", "Settings", "Security and privacy", "Lock when idle", "Always")
        // The choice shows as checked in the open dialog even though nothing is stored yet.
        assertEquals(true, checked("Always"))
        open("Cancel", "Lock when idle")
        // After Cancel, the reopened dialog reads the stored value, so Always is unchecked.
        assertEquals(false, checked("Always"))
        open("Locked days", "Monday", "Cancel", "Locked days")
        // Monday was unticked and then cancelled, so it stays ticked, because all days are set by
        // default.
        assertEquals(true, checked("Monday"))
        back()
        store.getString("track_user_name").set("reader")
        open("Tracking", "Log in")
        @Suppress("UNCHECKED_CAST")
        (home.composer.emitted.filterIsInstance<Emitted.Field>().single().onValueChange as (Any?) -> Any?)("someone")
        open("Cancel", "Log in")
        // The typed name is dropped on Cancel, and the field reopens with the stored name.
        assertEquals("reader", home.composer.emitted.filterIsInstance<Emitted.Field>().single().value)
    }

    @Test
    fun lambda66BranchesNoScreenReaches() {
        // 0: column state; 1: source filter; 2: QR code to the sync key (none when empty); 3: dispose; 4, 5: search.
        val states = ArrayList<Any?>()
        SettingsEhScreenLambda66({ s: SettingsEhScreen.LanguageDialogState.ColumnState -> states.add(s) }, 0).invoke(false)
        // Selector 0 maps false to the Disabled column state.
        assertEquals(listOf(SettingsEhScreen.LanguageDialogState.ColumnState.Disabled), states)
        val source = object : HttpSource() {
            override val id = 7L
            override val name = "Source"
        }
        // Selector 1 is true only for manga whose source id equals the source's id, 7.
        assertEquals(listOf(true, false), listOf(7L, 8L).map { SettingsEhScreenLambda66(source, 1).invoke(Manga(1, it, "/m", "M")) })
        SettingsEhScreenLambda66(Injekt.get<SyncPreferences>(), 2).invoke(ScanIntentResult("key-1"))
        // The scan with an empty result writes nothing, so the key from the first scan remains.
        SettingsEhScreenLambda66(Injekt.get<SyncPreferences>(), 2).invoke(ScanIntentResult(""))
        assertEquals("key-1", Injekt.get<SyncPreferences>().clientAPIKey().get())
        var hidden = false
        val keyboard = object : SoftwareKeyboardController {
            override fun show() {}

            override fun hide() {
                hidden = true
            }
        }
        (SettingsEhScreenLambda66(keyboard, 3).invoke(DisposableEffectScope()) as androidx.compose.runtime.DisposableEffectResult).dispose()
        assertTrue(hidden)
        val group = Preference.PreferenceGroup("Group", emptyList())
        val item = Preference.PreferenceItem.TextPreference("Title", null)
        // Selector 5 pairs the group's title with the item it is given.
        assertEquals("Group" to item, SettingsEhScreenLambda66(group, 5).invoke(item))
        // Selector 4 is true for "itl" and false for "sub".
        assertEquals(listOf(true, false), listOf("itl", "sub").map { SettingsEhScreenLambda66(it, 4).invoke("Group" to item) })
    }
}
