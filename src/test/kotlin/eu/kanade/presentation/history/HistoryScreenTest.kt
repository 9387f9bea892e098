/*
 * Drives the history tab end to end and then calls its composables directly. The first test seeds
 * manga, chapter and history rows through DataTestRows, launches MainActivity under Robolectric,
 * and reads the root ComposeView's composer as a flat, ordered list of emitted texts, icons,
 * clicks, toggles and fields. Each interaction invokes a recorded click and then needs recompose
 * before the next assertion can see the new state. The second test composes HistoryScreenContent
 * and the HistoryScreenLambda variants on one reused GapComposer. Every callback appends to a
 * single list, whose full order is checked at the end.
 */
package eu.kanade.presentation.history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import eu.kanade.tachiyomi.ui.history.HistoryScreenModel
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.feature.upcoming.UpcomingScreenModel
import priverix.feature.upcoming.UpcomingUIModel
import tachiyomi.data.DataTestRows
import tachiyomi.domain.libraryUpdateError.model.LibraryUpdateErrorWithRelations
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaCover
import java.time.LocalDate
import java.time.YearMonth

// The lambda classes take the Java function types; Kotlin lambdas are those at run time.
private fun j0(f: () -> Any?) = f as kotlin.jvm.functions.Function0<*>
/**
 * The same cast as j0, for the one-argument and two-argument lambdas that the Function1 and
 * Function2 parameters below take.
 */
private fun j1(f: (Any?) -> Any?) = f as kotlin.jvm.functions.Function1<*, *>
private fun j2(f: (Any?, Any?) -> Any?) = f as kotlin.jvm.functions.Function2<*, *, *>

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    // Finds the first icon with the given description, then invokes the nearest Click emitted
    // before it, which is the clickable that wraps that icon. If no icon matches, indexOfFirst
    // returns -1 and subList throws; if no Click precedes the icon, last throws.
    private fun ComposerImpl.pressIcon(description: String) {
        val at = emitted.indexOfFirst { it is Emitted.Icon && it.description == description }
        (emitted.subList(0, at).last { it is Emitted.Click } as Emitted.Click).onClick.invoke()
    }

    // The chapter must exist and be marked read before its history row is written. last_read is
    // bound to the given time, and time_read is fixed at 60.
    private fun read(chapterId: Long, mangaId: Long, at: Long) {
        DataTestRows.chapter(chapterId, mangaId, read = true)
        DataTestRows.driver.execute(null, "INSERT INTO history(chapter_id, last_read, time_read) VALUES (?, ?, 60)", 2) {
            bindLong(0, chapterId)
            bindLong(1, at)
        }
    }

    // count(*) always yields exactly one row, so one next() call and the non-null assertion both
    // hold, even on an empty table.
    private fun historyCount() =
        DataTestRows.driver.executeQuery(null, "SELECT count(*) FROM history", { c -> c.next(); app.cash.sqldelight.db.QueryResult.Value(c.getLong(0)!!) }, 0).value

    @Test
    fun historyTabShowsTheDatabaseHistoryAndOpensTheManga() {
        // All read times are offsets from one captured instant. Chapter 12 at now shows as Today,
        // and 21 one day back shows as Yesterday. Chapter 11, three days back, is hidden because
        // Alpha's newer chapter 12 stands for that manga.
        val now = System.currentTimeMillis()
        DataTestRows.manga(1, 10, "Alpha")
        DataTestRows.manga(2, 10, "Beta")
        read(11, 1, now - 3 * 86_400_000L)
        read(12, 1, now)
        read(21, 2, now - 86_400_000L)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first child of the activity's content view is the ComposeView that hosts the whole
        // app, and every later lookup goes through its composer.
        val home = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Per manga the chapter read last, newest first.
        assertEquals(listOf("History", "Alpha", "Ch. 12 - Today", "Beta", "Ch. 21 - Yesterday"), home.composer.texts.take(5))
        // Alpha's row opens a MangaScreen pushed on the navigator, and the screen carries manga id
        // 1 as seeded above.
        home.click("Alpha")
        assertEquals(MangaScreen::class.java, activity.navigator.items.last().javaClass)
        assertEquals(1L, (activity.navigator.items.last() as MangaScreen).mangaId)
        // The manga screen shows over the home screen until back.
        assertTrue("History" !in home.composer.texts && "Alpha" in home.composer.texts)
        // Back pops the MangaScreen, so the History title heads the emitted texts again.
        activity.onBackPressed()
        assertEquals("History", home.composer.texts.first())
        // Search by title: the field hands the typed text to the screen model.
        home.composer.pressIcon("Search")
        // The composer records emissions only on recomposition, so the search field appears only
        // after this call.
        home.recompose()
        assertTrue("Search" in home.composer.texts)
        // Only Beta remains, even though "bet" starts with a lower-case letter and "Beta" does
        // not, so the title filter ignores case.
        @Suppress("UNCHECKED_CAST")
        (home.composer.emitted.filterIsInstance<Emitted.Field>().single().onValueChange as (Any?) -> Any?)("bet")
        home.recompose()
        assertEquals(listOf("Beta"), home.composer.texts.filter { it == "Alpha" || it == "Beta" })
        // Closing the search brings Alpha back, so the first Delete icon pressed next belongs to
        // Alpha's row, which is the newest.
        home.composer.pressIcon("Close")
        home.recompose()
        // Removing Alpha's entry with "all chapters" leaves only Beta's row in the table.
        home.composer.pressIcon("Delete")
        home.recompose()
        home.click("Reset all chapters for this entry")
        // The all-chapters check box must read as on before Remove, or only the shown entry would
        // go.
        assertTrue(Emitted.Toggle(true) in home.composer.emitted)
        home.click("Remove")
        // Alpha had two history rows, chapters 11 and 12, and both are removed. Only Beta's row
        // remains, and the dialog text is gone.
        assertEquals(1L to false, historyCount() to ("Reset all chapters for this entry" in home.composer.texts))
        // Selection mode through the top bar: select all, invert, then delete all entries.
        home.composer.pressIcon("Select")
        home.recompose()
        home.composer.pressIcon("Select all")
        home.recompose()
        // With only Beta left, select all gives 1 selected, inverting gives 0, and selecting all
        // again before Delete empties the table. The empty-state text then sits right after the
        // title.
        assertTrue("1 selected" in home.composer.texts)
        home.composer.pressIcon("Select inverse")
        home.recompose()
        assertTrue("0 selected" in home.composer.texts)
        home.composer.pressIcon("Select all")
        home.recompose()
        home.composer.pressIcon("Delete")
        home.recompose()
        assertEquals(0L, historyCount())
        assertEquals("Nothing read recently", home.composer.texts[1])
    }

    @Test
    fun restartLambdaAndOtherBranchesDrawTheirArguments() {
        // One composer serves every show call below, and each compose replaces what texts and
        // emitted report.
        val composer = GapComposer()
        val pressed = ArrayList<Any?>()
        // Wraps the content in a LocalContext provider so that composables reading the context get
        // the Robolectric application.
        fun show(content: (ComposerImpl) -> Unit): List<String> {
            composer.compose { c, _ ->
                composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) { content(c as ComposerImpl) }
            }
            return composer.texts
        }
        val cover = MangaCover(5, 10, true, "https://covers/5.jpg", 0)
        val item = tachiyomi.domain.history.model.HistoryWithRelations(7, 70, 5, "Gamma", 2.5, null, 0, cover)
        val state = HistoryScreenModel.State(list = listOf(item))
        // The content's restart scope re-runs it with the captured arguments.
        show { c ->
            HistoryScreenKt.HistoryScreenContent(state, listOf(item), PaddingValues(), { id: Any? -> pressed.add(id) }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, false, { _: Any?, _: Any? -> }, false, c as GapComposer, 0)
        }
        // This snapshot of the first composition is compared after the restart scope replays.
        val first = composer.emitted.toString()
        // Exactly one restart scope is expected to hold a HistoryContentLambda. Rerunning it with
        // its captured arguments must emit the same sequence.
        val restart = composer.restartScopes.single { it.block is HistoryContentLambda }
        composer.compose { c, _ -> composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) { restart.rerun(c as ComposerImpl) } }
        assertEquals(first, composer.emitted.toString())
        // The icon described by the title is inside the clickable wired to the first callback,
        // which records 5L, the first element of the expected list.
        composer.pressIcon("Gamma")
        // Branch 1: a library update error row; the row and its cover hand on their clicks.
        val error = LibraryUpdateErrorWithRelations(5, "Gamma", 10, cover, 1, 2)
        val haptics = ArrayList<Int>()
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: Int) {
                haptics.add(hapticFeedbackType)
            }
        }
        // With an error row, only the title and the given date text are shown. The row click
        // records "row".
        assertEquals(listOf("Gamma", "2024-05-01"), show { c -> HistoryScreenLambda(true, j0 { pressed.add("long") }, haptic, j0 { pressed.add("row") }, cover, j0 { pressed.add("cover") }, error, "2024-05-01")(RowScope.Instance, c, 0) })
        composer.clicks.first { "Gamma" in it.label }.onClick.invoke()
        // The cover icon is described by the cover's thumbnail URL, and pressing it records
        // "cover".
        composer.pressIcon("https://covers/5.jpg")
        // Branch 2: the upcoming screen, loading or with its month, days and entries.
        val upcoming = UpcomingScreenModel.State(
            YearMonth.of(2024, 5),
            persistentListOf(UpcomingUIModel.Header(LocalDate.of(2024, 5, 3), 1), UpcomingUIModel.Item(Manga(5, 10, "/m/5", "Gamma"))),
            persistentMapOf(LocalDate.of(2024, 5, 3) to 1),
        )
        // Records the day and the second argument together as one list element.
        val onDay = { day: Any?, offset: Any? -> pressed.add(listOf(day, offset)) }
        // With the first flag true, the loading icon is the only icon emitted, whatever items are
        // passed.
        show { c -> HistoryScreenLambda(true, LazyListState(), upcoming.items, persistentMapOf<Any, Any>(), upcoming, j1 {}, j2(onDay), j1 {})(PaddingValues(), c, 0) }
        assertEquals(listOf<Emitted>(Emitted.Icon("Loading")), composer.emitted.filterIsInstance<Emitted.Icon>())
        val texts = show { c -> HistoryScreenLambda(false, LazyListState(), upcoming.items, upcoming.events, upcoming, j1 { m -> pressed.add(m) }, j2(onDay), j1 { m -> pressed.add((m as Manga).title) })(PaddingValues(), c, 0) }
        // The texts are, in order: the month, the day cell with its event count, the header date
        // with its count, and the entry title.
        assertEquals(listOf("2024-05", "3", "1", "2024-05-03", "1", "Gamma"), texts)
        // Next month hands on the month after the shown one, which is the YearMonth in the
        // expected list.
        composer.pressIcon("Next month")
        // A day cell's label is its day number and its count. Clicking it calls onDay with the
        // cell's date and that count.
        composer.clicks.first { it.label == listOf("3", "1") }.onClick.invoke()
        composer.clicks.first { "Gamma" in it.label }.onClick.invoke()
        // Branch 0 in selection mode: the selection toolbar.
        val selecting = HistoryScreenModel.State(list = listOf(item), selectionMode = true, selection = setOf(7L))
        // A selection-mode state with one id selected draws only the count text in the toolbar.
        assertEquals(listOf("1 selected"), show { c -> HistoryScreenLambda(selecting, j0 { pressed.add("close") }, j1 { all -> pressed.add(all) }, j0 {}, j1 { ids -> pressed.add(ids) }, j1 {}, true, j0 {})(PinnedScrollBehavior(), c, 0) })
        composer.pressIcon("Close")
        composer.pressIcon("Select all")
        // Close records "close", Select all records true, and Delete records the selected id set.
        composer.pressIcon("Delete")
        // The order of this list is the order of the presses above, across all branches.
        assertEquals(
            listOf<Any?>(5L, "row", "cover", YearMonth.of(2024, 6), listOf(LocalDate.of(2024, 5, 3), 1), "Gamma", "close", true, setOf(7L)),
            pressed,
        )
    }
}
