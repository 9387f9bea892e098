/*
 * Renders many SettingsDebugLambda overloads into a GapComposer, with the activity as
 * LocalContext, then compares the emitted texts and invokes clicks by label. f0 and f1 feed one
 * pressed list, which is checked in order at the end. The second test seeds two rows in mangas,
 * clicks through the settings down to countEntries, and reruns the result dialog's restart scope
 * to confirm that it redraws the same texts.
 */
package exh.debug

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import app.cash.sqldelight.db.SqlDriver
import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.presentation.more.settings.screen.SettingsDataScreen
import eu.kanade.presentation.more.settings.screen.SettingsEhScreen
import eu.kanade.presentation.more.settings.screen.SettingsMangadexScreen
import eu.kanade.presentation.more.settings.screen.SettingsSecurityScreen
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import eu.kanade.tachiyomi.ui.manga.PagePreviewState
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences
import exh.source.ExhPreferences
import kotlinx.collections.immutable.persistentMapOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class SettingsDebugLambdaTest {
    /**
     * The activity is built once per test instance. It supplies LocalContext and, later, its
     * navigator.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val composer = GapComposer()
    private val pressed = ArrayList<Any?>()
    /**
     * f0 records the string "f0" and f1 records its argument, so each press can be identified in
     * pressed.
     */
    private val f0 = { pressed.add("f0") }
    private val f1 = { v: Any? -> pressed.add(v) }

    /**
     * The content gets the shared composer and a zero changed flag. The texts it emitted are
     * returned.
     */
    private fun show(content: (GapComposer, Int) -> Unit): List<String> {
        composer.compose { _, _ -> composer.provide(arrayOf(LocalContext provides activity)) { content(composer, 0) } }
        return composer.texts
    }

    private fun press(label: String) = composer.clicks.first { label in it.label }.onClick.invoke()

    @Test
    fun branchesShowTheirComposablesAndHandOnCallbacks() {
        val store = Injekt.get<PreferenceStore>()
        assertEquals(listOf("name", "42", "OK"), show(SettingsDebugLambda(SettingsDebugScreen, "name" to 42, f0, 0, 0)))
        // The interval state starts at 7, and the picker offers 6, 7 and 8 around it.
        val days = ParcelableSnapshotMutableIntState(7)
        assertEquals(listOf("New chapters expected in about 2 days, checking every 7 days", "Custom update interval", "6", "7", "8"), show(SettingsDebugLambda(2, 7, f1, days)))
        // Pressing 8 only changes the state; nothing is added to pressed.
        press("8")
        assertEquals(8, days.intValue)
        // With no expected value and no callback, only the message is shown.
        assertEquals(listOf("No update expected"), show(SettingsDebugLambda(null, 7, null, days)))
        // Three days ahead of now, which the dialog rounds to "about 3 days".
        val next = Instant.now().plus(3, ChronoUnit.DAYS)
        assertEquals(listOf("Customize interval", "New chapters expected in about 3 days, checking every 4 days", "Custom update interval", "3", "4", "5", "OK", "Cancel"), show(SettingsDebugLambda(4, next, f0, f1, 0)))
        press("5")
        // Redrawn after 5 was chosen. OK then records 5 through f1, the first entry in pressed.
        show(SettingsDebugLambda(4, next, f0, f1, 0))
        press("OK")
        // Three previews with a total of 3; the list ends with a "More previews" entry.
        val pages = PagePreviewState.Success(1, (1..3).map { PagePreview(it, "/$it.jpg", 1L) }, false, 3)
        assertEquals(listOf("Page 1", "Page 2", "Page 3", "More previews"), show(SettingsDebugLambda(pages, f1, f0, 2, 0)))
        // Pressing Page 3 records 2 through f1.
        press("Page 3")
        assertEquals(listOf("Page 2"), show(SettingsDebugLambda(androidx.compose.foundation.layout.LayoutWeightElement(1f, true), pages.pagePreviews[1], f1, 0, 3)))
        val switch = store.getBoolean("use_smart_search", false)
        val items = listOf(Preference.PreferenceGroup("Group", listOf(Preference.PreferenceItem.SwitchPreference(switch, "Smart"))))
        assertEquals(listOf("Group", "Smart"), show(SettingsDebugLambda(items, Modifier, PaddingValues(), 0, 5)))
        // Toggling writes the stored preference, which then reads true.
        press("Smart")
        assertEquals(listOf(true), listOf(switch.get()))
        assertEquals(listOf("Purge data?", "Entries not in the library and their chapters will be removed.", "OK", "Cancel"), show(SettingsDebugLambda(SettingsDataScreen, f0, { pressed.add("dismiss") }, 0, 6)))
        // OK records "f0"; the dismiss lambda is not called.
        press("OK")
        // The profile set just before, 2, appears in the message.
        assertEquals(listOf("Applying site settings (profile 2)", "OK"), show(SettingsDebugLambda(SettingsEhScreen, Injekt.get<ExhPreferences>().also { it.exhSettingsProfile().set(2) }, f0, 0, 7)))
        assertEquals(listOf("Reset the sync state?", "OK", "Cancel"), show(SettingsDebugLambda(SettingsEhScreen, f0, f0, 0, 8)))
        assertEquals(listOf("Updater statistics", "none", "OK"), show(SettingsDebugLambda(SettingsEhScreen, f0, "none", 0, 9)))
        assertEquals(listOf("Log out from MangaDex?", "OK", "Cancel"), show(SettingsDebugLambda(SettingsMangadexScreen, f0, f0, 0, 10)))
        assertEquals(listOf("Pull follows into the library", "All follows", "Reading only", "Cancel"), show(SettingsDebugLambda(SettingsMangadexScreen, f0, f1, 0, 11)))
        // Choosing "Reading only" records 1.
        press("Reading only")
        assertEquals(listOf("Locked days", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday", "OK", "Cancel"), show(SettingsDebugLambda(SettingsSecurityScreen, f0, 3, f1, 0)))
        // OK passes the given 3 to f1.
        press("OK")
        // A null colour gives one node. The non-null value below adds a BlendModeColorFilter with
        // the given blend mode.
        show(SettingsDebugLambda(null, BlendMode.Multiply, Modifier, -50, 13))
        assertEquals(1, composer.nodes.size)
        show(SettingsDebugLambda(0x10203040, BlendMode.Multiply, Modifier, 0, 13))
        assertEquals(BlendMode.Multiply, ((composer.nodes.single() as ComposeUiNode).modifier as Modifier).elements.filterIsInstance<BlendModeColorFilter>().single().blendMode)
        // The ✓ marks the current choices: L shaped, and the VERTICAL mode that was passed in.
        // Pressing Both records BOTH.
        assertEquals(listOf("Tap zones", "Default", "L shaped ✓", "Kindle-ish", "Edge", "Right and Left", "Disabled", "Invert tapping", "None", "Horizontal", "Vertical ✓", "Both"), show(SettingsDebugLambda(f1, ReaderPreferences.TappingInvertMode.VERTICAL, f1, 1, 14)))
        press("Both")
        val content = ComposableLambdaImpl(true, 1, { c: Any?, _: Any? -> (c as GapComposer).emitText("themed") })
        assertEquals(listOf("themed"), show(SettingsDebugLambda(null, Typography(), content, 0, 0)))
        // Only checks that this branch composes without throwing.
        show(SettingsDebugLambda(activity, activity, activity.navigator, 0, 16))
        val manga = Manga(5, 1, "/g/5/", "Gallery")
        assertEquals(listOf("Gallery", "/g/5/"), show(SettingsDebugLambda(MangaScreenModel.State.Success(manga, "Source", emptyList(), false), f0, f1, 0, 17)))
        // Pressing the URL records it through f1.
        press("/g/5/")
        val migrate = store.getBoolean("skip_pre_migration", false)
        assertEquals(listOf("Skip", "Before migrating"), show(SettingsDebugLambda("Skip", "Before migrating", migrate, 0, 18)))
        // Pressing the row sets the stored switch to true.
        press("Skip")
        assertEquals(true, migrate.get())
        assertEquals(listOf("15", "2 new"), show(SettingsDebugLambda(LocalDate.of(2026, 1, 15), 2, f0, Modifier, 0)))
        // One cell for each day of that month, 28 here. Pressing 14 records the LocalDate for day
        // 14.
        assertEquals((1..28).map { it.toString() }, show(SettingsDebugLambda(YearMonth.of(2026, 2), persistentMapOf<LocalDate, Int>(), f1, 0, 20)))
        press("14")
        assertEquals(listOf("Title", "themed"), show(SettingsDebugLambda("Title", content, f0, 0, 21)))
        // Index 1 puts the ✓ on B; pressing A records 0.
        assertEquals(listOf("Mode", "A", "B ✓"), show(SettingsDebugLambda("Mode", arrayOf<Any?>("A", "B"), 1, f1, 0)))
        press("A")
        // One entry per recording press, in press order.
        assertEquals(listOf(5, 2, "f0", 1, 3, ReaderPreferences.TappingInvertMode.BOTH, "/g/5/", LocalDate.of(2026, 2, 14), 0), pressed)
    }

    @Test
    fun debugScreenIsReachedFromTheSettings() {
        val driver = Injekt.get<SqlDriver>()
        for ((id, favorite) in listOf(1L to true, 2L to false)) {
            // Four bound parameters. One row is a favourite and one is not, and the dialog below
            // reports 2.
            driver.execute(
                null,
                "INSERT INTO mangas(_id, source, url, title, status, favorite, initialized, viewer, chapter_flags, cover_last_modified, date_added) VALUES (?, 1, ?, ?, 0, ?, 1, 0, 0, 0, 0)",
                4,
            ) {
                bindLong(0, id)
                bindString(1, "/m/$id")
                bindString(2, "Manga $id")
                bindBoolean(3, favorite)
            }
        }
        val home = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Each click acts on the screen the previous click opened.
        listOf("More", "Settings", "Advanced", "Debug info", "countEntries").forEach { home.click(it) }
        // dropLast(3) skips the three trailing texts, so the dialog's title, count and button are
        // compared.
        assertEquals(listOf("countEntries", "2", "OK"), home.composer.texts.dropLast(3).takeLast(3))
        // The result dialog restarts through SettingsDebugLambda's branch 0.
        val scope = home.composer.restartScopes.first { it.key == -2127216434 }
        // The rerun happens outside show, so LocalContext is provided here again.
        home.composer.provide(arrayOf(LocalContext provides activity)) { scope.rerun(home.composer) }
        assertEquals(listOf("countEntries", "2", "OK"), home.composer.texts.takeLast(3))
        home.click("OK")
    }
}
