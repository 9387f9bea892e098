/*
 * Exercises the manga detail screen reached from history and from the browse feed. The tests seed
 * rows through DataTestRows and the raw sql helper, then check both what the screen emits and what
 * the dialogs write back to the database. Covers are served and shared through a LocalServer.
 * MangaDex chapters come from the same server once the source's URL preference points at it, and
 * await pumps the main looper until a background result shows. Every test seeds its rows before
 * home() launches the activity, so the first composition already sees them. The last two tests
 * call MangaScreenLambda12 and MangaScreenKtExternalSyntheticLambda56 directly, with a selector
 * number as the last argument.
 */
package eu.kanade.presentation.manga

import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import eu.kanade.tachiyomi.source.online.all.MangaDex
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.manga.ChapterList
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.data.DataTestRows
import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class MangaScreenTest {
    /**
     * Invokes the last Click emitted before the first icon with this description. It throws if no
     * such icon exists.
     */
    private fun ComposerImpl.pressIcon(description: String) {
        val at = emitted.indexOfFirst { it is Emitted.Icon && it.description == description }
        (emitted.subList(0, at).last { it is Emitted.Click } as Emitted.Click).onClick.invoke()
    }

    /**
     * Seeded manga use this instance's id as their source, so the screen names MangaDex as the
     * source, and the feed test reaches MangaDex code paths.
     */
    private val mangaDex = MangaDex(RuntimeEnvironment.getApplication(), "en")

    /**
     * Returns the first column of the first result row as a string. A SQL NULL there gives null.
     */
    private fun row(query: String) = DataTestRows.driver.executeQuery(null, query, { it.next(); app.cash.sqldelight.db.QueryResult.Value(it.getString(0)) }, 0).value

    /**
     * Runs a statement without parameters. Values are written straight into the SQL text.
     */
    private fun sql(query: String) = DataTestRows.driver.execute(null, query, 0)

    /**
     * Launches MainActivity fully set up and returns it with the ComposeView that hosts its
     * content.
     */
    private fun home(): Pair<MainActivity, ComposeView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    /**
     * The index counts only Field emissions, in emission order. The recompose makes the typed
     * value visible to the next lookup.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ComposeView.type(index: Int, text: String) {
        (composer.emitted.filterIsInstance<Emitted.Field>()[index].onValueChange as (Any?) -> Any?)(text)
        recompose()
    }

    /** Lets a request finish and its result reach the main thread, until [text] shows or [done]. */
    private fun ComposeView.await(text: String, done: () -> Boolean = { text in composer.texts }) {
        // Tries at most 500 rounds, with a 10 ms sleep each, which is roughly five seconds of
        // waiting plus the work done. After that it fails with the texts currently shown.
        for (i in 0 until 500) {
            // Idling the main looper runs the tasks a background request posted, and recompose
            // then records their effect.
            shadowOf(Looper.getMainLooper()).idle()
            recompose()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("$text not in ${composer.texts}")
    }

    @Test
    fun mangaOpenedFromHistoryShowsItsRowsAndItsDialogsWriteOnOk() {
        // The manga is not in the library, so the screen offers Add to library. Chapters 1, 2 and
        // 5 with only 1 read give 2 unread, and the gap between 2 and 5 gives Missing 2 chapters.
        DataTestRows.manga(1, mangaDex.id, "Blue Sky", favorite = false)
        for (id in listOf(1L, 2L, 5L)) DataTestRows.chapter(id, 1, read = id == 1L)
        sql("INSERT INTO history(chapter_id, last_read, time_read) VALUES (1, 1, 60)")
        // The next update is three days plus an hour ahead. The extra hour keeps the display at 3
        // days while the test runs.
        DataTestRows.driver.execute(null, "UPDATE mangas SET next_update = ? WHERE _id = 1", 1) { bindLong(0, System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L) }
        // Two manga_sync rows for two trackers produce the text 2 trackers.
        for (tracker in 1..2) sql("INSERT INTO manga_sync(manga_id, sync_id, remote_id, title, last_chapter_read, total_chapters, score, remote_url, start_date) VALUES (1, $tracker, 1, 'T', 0, 0, 0, '', 0)")
        // Incognito is set before the activity starts, so the first composition shows its icon.
        Injekt.get<PreferenceStore>().getBoolean("incognito_mode", false).set(true)
        val (_, home) = home()
        home.click("Blue Sky")
        val texts = home.composer.texts
        assertTrue(texts.toString(), texts.containsAll(listOf("Blue Sky", "MangaDex", "Add to library", "2 unread", "2 trackers", "3 days", "Chapter 5", "Missing 2 chapters")))
        assertTrue(Emitted.Icon("Incognito mode") in home.composer.emitted)
        // Edit info: Cancel keeps the row; OK writes the cover, a blank title keeps the old one.
        home.click("Edit")
        // The edit dialog's fields are the title and the cover URL. The cover field starts empty
        // because no thumbnail was seeded.
        assertEquals(listOf("Blue Sky", ""), home.composer.emitted.filterIsInstance<Emitted.Field>().map { it.value })
        home.type(0, "Red Sea")
        // Cancel writes nothing, even after typing a new title.
        home.click("Cancel")
        assertEquals("Blue Sky", row("SELECT title FROM mangas WHERE _id = 1"))
        home.click("Edit")
        // A title of one space counts as blank and keeps the old title, while the cover URL is
        // still written.
        home.type(0, " ")
        home.type(1, "https://covers/1.jpg")
        home.click("OK")
        assertEquals(listOf("Blue Sky", "https://covers/1.jpg"), listOf(row("SELECT title FROM mangas WHERE _id = 1"), row("SELECT thumbnail_url FROM mangas WHERE _id = 1")))
        // The fetch interval: 4 days, then 9; each shows as set.
        home.click("3 days")
        home.click("Cancel")
        home.click("3 days")
        assertTrue("Customize interval" in home.composer.texts)
        // Each number clicked replaces the one before, so 6, 5 and then 4 store 4.
        listOf("6", "5", "4", "OK").forEach(home::click)
        assertEquals("4", row("SELECT calculate_interval FROM mangas WHERE _id = 1"))
        // The chip now reads 4 days, and the dialog opens on the stored value.
        home.click("4 days")
        assertTrue("New chapters expected in about 4 days, checking every 4 days" in home.composer.texts)
        listOf("5", "6", "7", "8", "9", "OK").forEach(home::click)
        assertTrue("9 days" in home.composer.texts)
        // Notes: typed, made bold, written on OK and shown under their title.
        home.click("Edit notes")
        assertTrue("Write your notes here" in home.composer.texts)
        home.type(0, "Good")
        // Bold wraps the typed text in double asterisks, so "Good" is stored as **Good**.
        home.composer.pressIcon("Bold")
        home.recompose()
        home.click("OK")
        assertEquals("**Good**", row("SELECT notes FROM mangas WHERE _id = 1"))
        assertTrue(home.composer.texts.containsAll(listOf("Notes", "**Good**")))
        // A new category takes the manga; a name already taken writes nothing.
        home.click("Edit categories")
        home.type(0, "Fav")
        // The first OK creates the category and assigns the manga to it.
        home.click("OK")
        home.click("Edit categories")
        home.type(0, "Fav")
        // Typing an existing name shows the warning. OK then writes nothing, and Cancel closes the
        // dialog.
        assertTrue("A category with this name already exists!" in home.composer.texts)
        home.click("OK")
        home.click("Cancel")
        // Yields one category named Fav and one category link for the manga, joined as "1 1".
        assertEquals("1 1", row("SELECT count(*) || ' ' || (SELECT count(*) FROM mangas_categories WHERE manga_id = 1) FROM categories WHERE name = 'Fav'"))
    }

    @Test
    fun coverDialogSharesTheCoverUrlAndSavesTheCover() {
        val server = LocalServer()
        // Only the first cover is served. The second request gets the server's 404.
        server.put("/covers/1.jpg", "cover one")
        for (id in 1L..2L) {
            DataTestRows.manga(id, mangaDex.id, "Manga $id")
            DataTestRows.chapter(id * 10, id, read = true)
            // Each manga gets one read chapter, id times ten, with a history row, so both appear
            // in the history tab.
            sql("INSERT INTO history(chapter_id, last_read, time_read) VALUES (${id * 10}, $id, 60)")
            sql("UPDATE mangas SET thumbnail_url = '${server.url}/covers/$id.jpg' WHERE _id = $id")
        }
        val (activity, home) = home()
        // The cover is expected in the app's external Pictures directory, named after manga 1.
        val saved = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "1.jpg")
        home.click("Manga 1")
        home.composer.pressIcon("Cover")
        home.recompose()
        home.composer.pressIcon("Share")
        // Share starts a chooser. The wrapped intent in EXTRA_INTENT carries the cover URL as
        // EXTRA_TEXT.
        val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("${server.url}/covers/1.jpg", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
        home.composer.pressIcon("Save")
        // Waits until the file exists and the Save icon is gone. The "1.jpg" text only names the
        // wait in the failure message.
        home.await("1.jpg") { saved.exists() && "Save" !in home.composer.emitted.map { (it as? Emitted.Icon)?.description } }
        assertEquals("cover one", saved.readText())
        // A cover the server does not have shows why it was not saved.
        activity.onBackPressed()
        home.click("Manga 2")
        home.composer.pressIcon("Cover")
        home.recompose()
        home.composer.pressIcon("Save")
        home.await("HTTP error 404")
        // The failed save for manga 2 leaves no second file in the directory.
        assertEquals(listOf("1.jpg"), saved.parentFile!!.list()!!.toList())
        server.close()
    }

    @Test
    fun mangaDexEntryOfTheFeedFetchesItsChaptersAndShowsAServerError() {
        val server = LocalServer()
        // Builds one feed chapter whose chapter number is the id without its first character, so
        // "c2" becomes 2. Its scanlation group is named after the given group.
        fun chapter(id: String, group: String) = Json.parseToJsonElement(
            """{"id":"$id","type":"chapter","attributes":{"chapter":"${id.drop(1)}","translatedLanguage":"en","publishAt":"2020-01-01T00:00:00+00:00",
            "readableAt":"2020-01-01T00:00:00+00:00"},"relationships":[{"id":"g$group","type":"scanlation_group","attributes":{"name":"$group"}}]}""",
        ).jsonObject
        server.mangaDexFeed("1", listOf(chapter("c1", "A"), chapter("c2", "B")))
        // Manga 2's feed always answers 500 with an empty body.
        server.handle("/mangadex/manga/2/feed") { 500 to "" }
        // The MangaDex base URL preference points at the local server, so every feed request is
        // served there.
        Injekt.get<android.content.SharedPreferences>().edit().putString(MangaDex.URL_KEY, "${server.url}/mangadex").commit()
        DataTestRows.manga(1, mangaDex.id, "Alpha", favorite = false)
        DataTestRows.manga(2, mangaDex.id, "Beta")
        // A global feed row for the MangaDex source makes Browse open its feed, where both seeded
        // entries are listed.
        sql("INSERT INTO feed_saved_search(source, saved_search, global, feed_order) VALUES (${mangaDex.id}, NULL, 1, 0)")
        val (activity, home) = home()
        home.click("Browse")
        // Opened from the feed with no chapters, the entry asks MangaDex for them.
        home.click("Alpha")
        // Alpha has no chapter rows, so opening it fetches the two served chapters, Ch.1 and Ch.2.
        home.await("Ch.2")
        server.mangaDexFeed("1", listOf(chapter("c1", "A"), chapter("c2", "B"), chapter("c3", "C")))
        // The served feed now holds three chapters, and Refresh fetches them again, adding Ch.3.
        home.click("Refresh")
        home.await("Ch.3")
        // The filter keeps chapter titles and the one-letter group names, so each chapter is
        // followed by its group.
        assertEquals(listOf("Ch.1", "A", "Ch.2", "B", "Ch.3", "C"), home.composer.texts.filter { it.startsWith("Ch.") || it.length == 1 })
        activity.onBackPressed()
        home.click("Beta")
        // The 500 response shows as an HTTP error, and the list stays empty.
        home.await("HTTP error 500")
        assertTrue("No chapters found" in home.composer.texts)
        server.close()
    }

    @Test
    fun listKeysContentTypesAndScreenChecks() {
        val chapter = Chapter(7, 1, "/c/7", "Ch. 7", 7.0)
        // Selector 0 keys chapter items by "chapter-" plus the chapter id, and keys missing-count
        // rows by their hash code.
        assertEquals("chapter-7", MangaScreenLambda12(0)(ChapterList.Item(chapter)))
        assertEquals("missing-count-${ChapterList.MissingCount("a", 2).hashCode()}", MangaScreenLambda12(0)(ChapterList.MissingCount("a", 2)))
        assertEquals(MangaScreenItem.CHAPTER, MangaScreenLambda12(2)(ChapterList.Item(chapter)))
        // Selector 1 maps 8f to 2f.
        assertEquals(2f, MangaScreenLambda12(1)(8f))
        // Selector 8 is true for a SourceFeedScreen and false for a MangaScreen.
        assertEquals(true, MangaScreenLambda12(8)(SourceFeedScreen(1)))
        assertEquals(false, MangaScreenLambda12(8)(MangaScreen(1)))
        assertEquals("CHAPTER_PREVIEW_ROW-${listOf(1).hashCode()}", MangaScreenLambda12(9)(listOf(1)))
        assertEquals("related-row-3", MangaScreenLambda12(11)(Manga(3, 1, "/m", "T")))
        assertEquals("chapter-list-7", MangaScreenLambda12(24)(eu.kanade.tachiyomi.ui.reader.chapter.ReaderChapterItem(chapter, Manga(1, 1, "/m", "T"), true)))
    }

    @Test
    fun positionWheelTextColourAndFocusHandlers() {
        val first = mutableStateOf<Any?>(null)
        val second = mutableStateOf<Any?>(null)
        val coordinates = object : LayoutCoordinates {
            override val size = IntSize(40, 20)
            override fun localToScreen(relativeToLocal: Offset) = Offset(relativeToLocal.x + 5f, relativeToLocal.y + 6f)
        }
        // Selector 0 stores the layout size in the first state and the screen position of the
        // local origin in the second. Here that position is (0, 0) shifted to (5, 6).
        MangaScreenKtExternalSyntheticLambda56(first, second, 0)(coordinates)
        assertEquals(IntSize(40, 20) to Offset(5f, 6f), first.value to second.value)
        // Colour wheel of centre (100, 100) and radius 100: right of the centre is red, below it
        // is hue 270; a tap beyond the rim is brought back onto it.
        first.value = Offset(100f, 100f)
        second.value = 100
        val wheel = MangaScreenKtExternalSyntheticLambda56(first, second, 1)
        // A point 100 right of the centre lies on the rim at angle 0. That gives hue 0 at full
        // saturation, and the point is returned unchanged.
        assertEquals(Color.hsv(0f, 1f, 1f) to Offset(200f, 100f), wheel(Offset(200f, 100f)))
        // A point 50 below the centre has hue 270, because y grows downward, and saturation 0.5,
        // which is its distance divided by the radius.
        val below = wheel(Offset(100f, 150f)) as Pair<*, *>
        assertEquals(Color.hsv(270f, 0.5f, 1f), below.first)
        // A point 300 right of the centre is brought back along the same angle to the rim, 100
        // out, at (200, 100).
        assertEquals(Offset(200f, 100f), wheel(Offset(400f, 100f)).let { (it as Pair<*, *>).second })
        // Text changes: 4 flags every change.
        first.value = "b"
        second.value = false
        MangaScreenKtExternalSyntheticLambda56(first, second, 4)("b")
        assertEquals(true, second.value)
        // Selector 5 stores the envelope's hex code in the first state and its colour in the
        // second.
        MangaScreenKtExternalSyntheticLambda56(first, second, 5)(ColorEnvelope(Color(0xffff0000.toInt()), "FFFF0000", true))
        assertEquals("FFFF0000" to Color(0xffff0000.toInt()), first.value to second.value)
        // Focus: losing it clears the second state.
        first.value = true
        second.value = true
        // Selector 6 sets both states to false when focus is lost, even though both started true.
        MangaScreenKtExternalSyntheticLambda56(first, second, 6)(object : FocusState { override val isFocused = false })
        assertEquals(false to false, first.value to second.value)
    }
}
