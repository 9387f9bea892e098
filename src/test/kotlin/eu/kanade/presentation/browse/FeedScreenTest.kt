/*
 * Exercises the browse feed end to end in a Robolectric MainActivity, then calls individual screen
 * content functions and lambda classes against a GapComposer. The first test seeds manga rows
 * through DataTestRows, then adds, uses and deletes a source feed through clicks. After each step
 * it checks the feed_saved_search row count straight from the database driver. The second test
 * composes each piece with the application as LocalContext, checks the emitted text, fires clicks
 * and icons, and collects every callback value in one pressed list that is asserted at the end.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.LongClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.domain.extension.model.ExtensionRepo
import eu.kanade.presentation.more.settings.screen.browse.components.ExtensionReposContentKt
import eu.kanade.presentation.theme.colorscheme.AndroidViewColorScheme
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.extension.model.Extension
import eu.kanade.tachiyomi.source.online.all.MangaDex
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreenModel
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionSourceItem
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreenLambda28
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedUI
import eu.kanade.tachiyomi.ui.libraryUpdateError.LibraryUpdateErrorItem
import eu.kanade.tachiyomi.ui.libraryUpdateError.LibraryUpdateErrorScreenState
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.data.DataTestRows
import tachiyomi.domain.libraryUpdateError.model.LibraryUpdateErrorWithRelations
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaCover
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.SavedSearch
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.track.interactor.GetTracks
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class FeedScreenTest {
    /**
     * Presses the nearest click emitted before the first icon with this description, which in
     * these compositions is the one wrapping that icon; if no icon matches, indexOfFirst gives -1
     * and subList throws.
     */
    private fun ComposerImpl.pressIcon(description: String) {
        val at = emitted.indexOfFirst { it is Emitted.Icon && it.description == description }
        (emitted.subList(0, at).last { it is Emitted.Click } as Emitted.Click).onClick.invoke()
    }

    /**
     * Counts rows with a raw query on the test driver, bypassing the app's repositories, so the
     * count reflects what was actually stored.
     */
    private fun feedRows() =
        DataTestRows.driver.executeQuery(null, "SELECT count(*) FROM feed_saved_search", { c -> c.next(); app.cash.sqldelight.db.QueryResult.Value(c.getLong(0)!!) }, 0).value

    @Test
    fun browseTabAddsAFeedShowsItsEntriesAndOpensThem() {
        val mangaDex = MangaDex(RuntimeEnvironment.getApplication(), "en")
        // Alpha is not in the library and Beta is; the third row belongs to source 99 and must not
        // appear in the mangaDex feed.
        DataTestRows.manga(1, mangaDex.id, "Alpha", favorite = false)
        DataTestRows.manga(2, mangaDex.id, "Beta", genre = "Comedy")
        DataTestRows.manga(3, 99, "Other source")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity's content view is a ComposeView, whose composer is read directly for texts,
        // emitted items and nodes.
        val home = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        home.click("Browse")
        assertEquals(listOf("No feeds yet", "Add feed"), home.composer.texts.take(2))
        // The picker: cancel closes it; a pick and OK add the source's feed.
        home.click("Add feed")
        home.click("Cancel")
        assertTrue("Pick a source" !in home.composer.texts)
        home.click("Add feed")
        // OK with no source picked stores nothing, as the count of 0 shows.
        home.click("OK")
        assertEquals(0L, feedRows())
        home.click("Add feed")
        home.click("MangaDex (en)")
        // Picking the source turns its toggle on before OK stores the feed.
        assertTrue(Emitted.Toggle(true) in home.composer.emitted)
        home.click("OK")
        assertEquals(1L, feedRows())
        // The feed shows the database's entries of its source, the library's marked.
        assertEquals(listOf("MangaDex", "en", "Beta", "Alpha", "Add feed"), home.composer.texts.take(5))
        // Before the long press, only Beta is followed by an In library icon.
        assertEquals(Emitted.Icon("In library"), home.composer.emitted[home.composer.emitted.indexOf(Emitted.Text("Beta")) + 1])
        // A long press adds the entry to the library.
        val longClicks = home.composer.nodes.mapNotNull { ((it as? ComposeUiNode)?.modifier as? Modifier)?.elements?.filterIsInstance<LongClickable>()?.firstOrNull() }
        // The long press on the second long-clickable node adds the remaining entry, so two In
        // library icons appear after recompose.
        longClicks[1].onLongClick!!.invoke()
        home.recompose()
        assertEquals(2, home.composer.emitted.count { it == Emitted.Icon("In library") })
        home.click("Alpha")
        // Opening an entry from the feed pushes MangaScreen for id 1 with fromSource true.
        assertEquals(listOf(1L, true), (activity.navigator.items.last() as MangaScreen).let { listOf(it.mangaId, it.fromSource) })
        activity.onBackPressed()
        home.click("MangaDex")
        assertEquals(SourceFeedScreen(mangaDex.id), activity.navigator.items.last())
        // The source's listing: its latest entries; a tag of an entry lists the entries that have it.
        home.click("Latest")
        // The latest listing shows only this source's entries, Beta before Alpha.
        assertEquals(listOf("Latest", "Beta", "Alpha"), home.composer.texts)
        home.click("Alpha")
        home.click("Drama")
        // The tag opens a browse screen filtered by Drama that lists Alpha only.
        assertEquals(BrowseSourceScreen(mangaDex.id, "Drama") to listOf("Drama", "Alpha"), activity.navigator.items.last() to home.composer.texts)
        // Four backs undo the four screens opened since the feed list, bringing the browse tab
        // back.
        repeat(4) { activity.onBackPressed() }
        // Delete asks first: cancel keeps the feed, OK closes the question and deletes it.
        home.composer.pressIcon("Delete feed")
        // The question's text is checked only after a recompose that follows the direct icon
        // press.
        home.recompose()
        assertTrue("Delete feed: MangaDex" in home.composer.texts)
        home.click("Cancel")
        // Cancel keeps the single row and removes the question.
        assertEquals(1L to false, feedRows() to ("Delete feed: MangaDex" in home.composer.texts))
        home.composer.pressIcon("Delete feed")
        home.recompose()
        home.click("OK")
        // With the row gone, the empty-state text is again the first text shown.
        assertEquals(0L, feedRows())
        assertEquals("No feeds yet", home.composer.texts.first())
    }

    @Test
    fun restartLambdasAndMergedBranchesDrawTheirArguments() {
        // Every show call reuses this one composer, so emitted items and clicks always reflect the
        // latest composition.
        val composer = GapComposer()
        val pressed = ArrayList<Any?>()
        fun show(content: (GapComposer) -> Unit): List<String> {
            composer.compose { c, _ ->
                composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) { content(c as GapComposer) }
            }
            return composer.texts
        }
        // Reruns the last recorded restart scope in a fresh composition, checking that the restart
        // lambda draws the same texts.
        fun rerun() = composer.restartScopes.last().let { scope -> show { scope.rerun(it) } }
        val record = { value: Any? -> pressed.add(value) }
        // 11 (1): the extension repositories, then their restart lambda.
        val repo = ExtensionRepo("https://repo", "Repo", null, "https://site", "key")
        // The single toggle is off for this repository, and pressing Copy records the repo object
        // itself.
        assertEquals(listOf("Repo", "https://repo"), show { ExtensionReposContentKt.ExtensionReposContent(persistentSetOf(repo), LazyListState(), PaddingValuesImpl(0f, 0f, 0f, 0f), record, record, record, record, setOf("https://repo"), Modifier, it, 0) })
        assertEquals(Emitted.Toggle(false), composer.emitted.filterIsInstance<Emitted.Toggle>().single())
        assertEquals(listOf("Repo", "https://repo"), rerun())
        composer.pressIcon("Copy")
        // 11 (2): the edit dialog's form as an Android view; the field writes its state.
        val title = mutableStateOf<Any?>(null)
        val tracks = mutableStateOf<Any?>(null)
        val manga = Manga(7, 1, "/m/7", "Gamma", "https://covers/7.jpg")
        // The form's two fields start from the manga's title and cover URL.
        show { FeedScreenLambda11(title, mutableStateOf<Any?>(null), tracks, ParcelableSnapshotMutableFloatState(14f), AndroidViewColorScheme(ColorScheme()), TrackerManager(emptyList()), MainScope(), manga, GetTracks(Injekt.get())).invoke(it, 0) }
        val fields = composer.emitted.filterIsInstance<Emitted.Field>()
        assertEquals(listOf("Gamma", "https://covers/7.jpg"), fields.map { it.value })
        @Suppress("UNCHECKED_CAST")
        (fields[0].onValueChange as (Any?) -> Any?)("Gamma 2")
        assertEquals("Gamma 2", title.value)
        // 12 (1): the extension details.
        val extension = Extension.Installed("Ext", "pkg.ext", listOf(5), true)
        val details = ExtensionDetailsScreenModel.State(extension, listOf(ExtensionSourceItem(Source(5, "en", "Src"), true)))
        // The true flag on the extension shows as Obsolete; clicking the source row records its id
        // 5, and Uninstall records the package name.
        assertEquals(listOf("Ext", "pkg.ext", "Obsolete", "Src", "en"), show { ExtensionDetailsScreenKt.ExtensionDetailsScreen({}, details, record, {}, {}, {}, {}, {}, record, record, it, 0) })
        composer.clicks.first { "Src" in it.label }.onClick.invoke()
        composer.pressIcon("Uninstall")
        // 12 (2): a source's feed; its entry opens the manga.
        val navigator = Navigator()
        val saved = SavedSearch(3, 1, "Saved", "q", null)
        val feed = FeedSavedSearch(4, 1, 3, false, 1)
        val items = persistentListOf(SourceFeedUI.Latest(listOf(manga)), SourceFeedUI.SourceSavedSearch(feed, saved, emptyList()))
        val expected = listOf("Latest", "Gamma", "Saved", "No results", "Add feed", "Saved")
        // The empty saved search renders No results, and its Add feed click is labelled with the
        // search's name.
        assertEquals(expected, show { SourceFeedScreenKt.SourceFeedList(items, PaddingValues(), SourceFeedScreenLambda28(navigator), {}, {}, record, record, record, record, listOf(saved), it, 0) })
        // Entries open through the navigator handed to SourceFeedScreenLambda28, which pushes
        // MangaScreen for id 7.
        composer.clicks.first { it.label == listOf("Gamma") }.onClick.invoke()
        assertEquals(7L, (navigator.items.single() as MangaScreen).mangaId)
        // This press records the SavedSearch object.
        composer.clicks.first { it.label == listOf("Add feed", "Saved") }.onClick.invoke()
        // 12 (3): the library update errors, with a row per error; in selection mode a press selects.
        val error = LibraryUpdateErrorWithRelations(7, "Gamma", 1, MangaCover(7, 1, false, "https://covers/7.jpg", 0), 1, 2)
        val errors = LibraryUpdateErrorScreenState(false, listOf(LibraryUpdateErrorItem(error, true)), mapOf(2L to "Timed out"))
        val selected = { item: Any?, on: Any?, _: Any?, long: Any? -> pressed.add(listOf((item as LibraryUpdateErrorItem).error.mangaId, on, long)) }
        // The message Timed out is looked up in the map under key 2.
        assertEquals(listOf("1", "Gamma", "Timed out"), show { eu.kanade.presentation.libraryUpdateError.LibraryUpdateErrorScreenKt.LibraryUpdateErrorScreen(errors, record, record, {}, record, {}, {}, record, selected, {}, it, 0) })
        // Pressing the row records the manga id 7 and two false flags; Migrate records a list
        // holding the error.
        composer.clicks.first { "Gamma" in it.label }.onClick.invoke()
        composer.pressIcon("Migrate")
        // 16: the picker's confirm with nothing picked hands null on; 10 (1) opens, (2) closes.
        val shown = mutableStateOf(false)
        // With nothing picked, the confirm hands null to the callback.
        FeedScreenLambda16(record, mutableStateOf<Int?>(null), arrayListOf<Any?>()).invoke()
        // Each mode also runs its own callback, recording opened and then closed.
        FeedScreenLambda10({ pressed.add("opened") }, shown, 1).invoke()
        assertTrue(shown.value)
        FeedScreenLambda10({ pressed.add("closed") }, shown, 2).invoke()
        assertEquals(false, shown.value)
        // The recorded values appear in the same order as the presses above.
        assertEquals(
            listOf<Any?>(repo, 5L, "pkg.ext", saved, listOf(7L, false, false), listOf(error), null, "opened", "closed"),
            pressed,
        )
    }
}
