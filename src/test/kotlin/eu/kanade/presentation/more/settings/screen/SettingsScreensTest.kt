package eu.kanade.presentation.more.settings.screen

import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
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
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val home = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    private val store get() = Injekt.get<PreferenceStore>()

    private fun open(vararg labels: String) = labels.forEach { home.click(it) }

    private fun back() {
        home.composer.clicks.first { it.label.isEmpty() }.onClick.invoke()
        home.recompose()
    }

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
        assertEquals(0, store.getInt("lock_app_after", -1).get())
        open("Locked days", "Monday", "Sunday", "OK")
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
        val driver = Injekt.get<app.cash.sqldelight.db.SqlDriver>()
        for ((id, favorite) in listOf(1L to true, 2L to false)) {
            driver.execute(null, "INSERT INTO mangas(_id, source, url, title, status, favorite, initialized, viewer, chapter_flags, cover_last_modified, date_added) VALUES (?, 1, '/m', 'M', 0, ?, 1, 0, 0, 0, 0)", 2) {
                bindLong(0, id)
                bindBoolean(1, favorite)
            }
        }
        open("OK")
        back()
        open("Advanced", "Clear database", "OK")
        assertEquals(listOf(1L), SettingsLibraryScreen.libraryManga().map { it.id })
        assertEquals("1", exh.debug.SettingsDebugScreen.functions[1].second())
        back()
        // Tracking: the log-in dialog is a LoginConnectionDialog state; the name typed is kept.
        open("Tracking", "Log in")
        @Suppress("UNCHECKED_CAST")
        (home.composer.emitted.filterIsInstance<Emitted.Field>().single().onValueChange as (Any?) -> Any?)("reader")
        home.recompose()
        home.composer.clicks.filter { "Log in" in it.label }.last().onClick.invoke()
        assertEquals("reader", store.getString("track_user_name").get())
    }

    @Test
    fun settingsLambdasAndDialogState() {
        // 45: remember initializers.
        assertEquals(listOf(Unit, Unit, false, false, false, false, false, ""), (0..7).map { (SettingsEhScreenLambda45(it)() as? MutableState<*>)?.value ?: Unit })
        // 66: column state, source filter, QR code to the sync key (none when empty), dispose, search.
        val states = ArrayList<Any?>()
        SettingsEhScreenLambda66({ s: SettingsEhScreen.LanguageDialogState.ColumnState -> states.add(s) }, 0).invoke(false)
        assertEquals(listOf(SettingsEhScreen.LanguageDialogState.ColumnState.Disabled), states)
        val source = object : HttpSource() {
            override val id = 7L
            override val name = "Source"
        }
        assertEquals(listOf(true, false), listOf(7L, 8L).map { SettingsEhScreenLambda66(source, 1).invoke(Manga(1, it, "/m", "M")) })
        SettingsEhScreenLambda66(Injekt.get<SyncPreferences>(), 2).invoke(ScanIntentResult("key-1"))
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
        assertEquals("Group" to item, SettingsEhScreenLambda66(group, 5).invoke(item))
        assertEquals(listOf(true, false), listOf("itl", "sub").map { SettingsEhScreenLambda66(it, 4).invoke("Group" to item) })
        val composer = GapComposer()
        var found: List<Pair<String, Preference.PreferenceItem>> = emptyList()
        composer.compose { _, _ -> composer.provide(arrayOf(LocalContext provides activity)) { found = SettingsMainScreen.search("ExH", composer) } }
        assertEquals(listOf("Enable ExHentai"), found.map { it.second.title })
        // The three holders: each field's block shows its label.
        val holders = listOf(
            lambda1, lambda2, lambda3, lambda4, lambda5, lambda6, lambda7,
            ComposableSingletonsSettingsSecurityScreenKt.lambda1492506420, ComposableSingletonsSettingsSecurityScreenKt.lambda1986413646,
            ComposableSingletonsSettingsSecurityScreenKt.lambda1530385811, ComposableSingletonsSettingsSecurityScreenKt.lambda935747983,
            ComposableSingletonsSettingsSecurityScreenKt.lambda1856121007, ComposableSingletonsSettingsSecurityScreenKt.lambda1501813302,
            ComposableSingletonsSettingsSecurityScreenKt.lambda1203105165, ComposableSingletonsSettingsSecurityScreenKt.lambda1326009102,
            ComposableSingletonsSettingsTrackingScreenKt.lambda1116703347, ComposableSingletonsSettingsTrackingScreenKt.lambda656817209,
            ComposableSingletonsSettingsTrackingScreenKt.lambda726726598, ComposableSingletonsSettingsTrackingScreenKt.lambda527418885,
            ComposableSingletonsSettingsTrackingScreenKt.lambda1159254457,
        )
        composer.compose { c, _ -> composer.provide(arrayOf(LocalContext provides activity)) { holders.forEach { it(c, 0) } } }
        assertEquals(
            "Clear database, Clear chapter cache, Cancel, OK, Reset per-series reader settings, Debug info, Icon(Navigate up), " +
                "Lock when idle, Require unlock, Cancel, Hide notification content, Secure screen, OK, Icon(Navigate up), Always, " +
                "Cancel, Trackers, Log in, Update progress after reading, Enhanced trackers",
            composer.emitted.joinToString { if (it is Emitted.Text) it.text else "Icon(" + (it as Emitted.Icon).description + ")" },
        )
        // LoginConnectionDialog: every instance equal, one hash, usable as a set element.
        assertEquals(1, setOf(LoginConnectionDialog(), LoginConnectionDialog()).size)
        assertEquals("LoginConnectionDialog(service=null, uNameStringRes=null)", LoginConnectionDialog().toString())
    }
}
