/*
 * Runs the generated query classes on the database the app opens, checking their results on rows
 * seeded through DataTestRows or the raw driver. Several checks depend on features of the live
 * database: change notification across queries, constraint failures, and the driver type that one
 * insert casts to. In those cases the test triggers the failure and checks the exception class.
 * The library view is read through LibraryViewMapper, and its category string and counts show the
 * effect of the inserts and deletes.
 */
package tachiyomi.data

import android.database.sqlite.SQLiteConstraintException
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.data.DataTestRows.chapter
import tachiyomi.data.DataTestRows.database
import tachiyomi.data.DataTestRows.driver
import tachiyomi.data.DataTestRows.manga
import tachiyomi.view.LibraryViewMapper
import eu.kanade.tachiyomi.source.model.UpdateStrategy

/** The query classes on the database App opens. */
@RunWith(RobolectricTestRunner::class)
class QueriesTest {
    @Test
    fun chaptersOfSeveralMangasAndSourceMigration() {
        manga(1, source = 10, title = "A"); manga(2, source = 10, title = "B"); manga(3, source = 20, title = "C")
        chapter(11, 1, read = true); chapter(12, 2, read = false, scanlator = "Group"); chapter(13, 3, read = false)
        val eh = database.ehQueries
        // The ids fill the IN list, and both mangas' chapters come back in id order.
        val rows = eh.getChaptersByMangaIds(listOf(1L, 2L)).executeAsList()
        assertEquals(listOf(11L, 12L), rows.map { it._id })
        assertEquals("Group", rows[1].scanlator)
        // Manga 99 does not exist, so only manga 3's chapter matches. The 15-parameter overload
        // maps the name column alone.
        assertEquals(listOf("Chapter 13"), eh.getChaptersByMangaIds(listOf(3L, 99L)) { _, _, _, name, _, _, _, _, _, _, _, _, _, _, _ -> name }.executeAsList())

        var mangasChanged = 0
        database.mergedQueries.selectMergedMangasById(0) { _id, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> _id }
            .addListener(Query.Listener { mangasChanged++ })
        // Arguments are new then old: every manga of source 10 moves to 30, and the two changed
        // rows are counted. Manga C keeps source 20.
        assertEquals(2L, eh.migrateSource(30, 10).value)
        // A single notification reaches the listener, however many rows changed.
        assertEquals(1, mangasChanged)
        val sources = driver.executeQuery(null, "SELECT source FROM mangas ORDER BY _id", { c ->
            app.cash.sqldelight.db.QueryResult.Value(buildList { while (c.next().value) add(c.getLong(0)) })
        }, 0).value
        assertEquals(listOf(30L, 30L, 20L), sources)
    }

    @Test
    fun mangaCategoriesInsertAndDelete() {
        manga(1, source = 1, title = "A"); manga(2, source = 1, title = "B")
        val queries = database.mangas_categoriesQueries
        // insert reports one row written.
        assertEquals(1L, queries.insert(1, 4).value)
        queries.insert(1, 5); queries.insert(2, 4)
        fun categories() = database.libraryViewQueries.library(LibraryViewMapper()).executeAsList().map { it.categories }
        // The library joins category ids with commas: manga 1 shows "4,5" and manga 2 shows "4".
        assertEquals(listOf("4,5", "4"), categories())
        queries.deleteMangaCategoryByMangaId(1)
        // A manga with no links shows "0".
        assertEquals(listOf("0", "4"), categories())
        // insert runs only on the Android driver.
        val otherDriver = object : SqlDriver by driver {}
        // On a delegating driver, insert fails with ClassCastException before anything is written,
        // so the library is unchanged.
        assertTrue(runCatching { Mangas_categoriesQueries(otherDriver).insert(2, 5) }.exceptionOrNull() is ClassCastException)
        assertEquals(listOf("0", "4"), categories())
    }

    @Test
    fun extensionRepos() {
        val repos = database.extension_reposQueries
        repos.insert("https://a.example", "A", null, "https://a.example/site", "AA:01")
        repos.insert("https://b.example", "B", "b", "https://b.example/site", "BB:02")
        val name = { _: String, name: String, _: String?, _: String, _: String -> name }
        val url = { url: String, _: String, shortName: String?, _: String, _: String -> "$url ${shortName ?: "-"}" }
        assertEquals(listOf("A", "B"), repos.findAll(name).executeAsList())
        // The url lambda turns a null shortName into "-".
        assertEquals("https://a.example -", repos.findOne("https://a.example", url).executeAsOne())
        assertEquals("https://b.example b", repos.findOneBySigningKeyFingerprint("BB:02", url).executeAsOne())
        // An unknown url gives no row, and executeAsOneOrNull returns null.
        assertNull(repos.findOne("https://c.example", url).executeAsOneOrNull())
        // A second repository with a known signing key is refused.
        val refused = runCatching { repos.insert("https://c.example", "C", null, "https://c.example", "AA:01") }
        assertTrue(refused.exceptionOrNull() is SQLiteConstraintException)
    }

    @Test
    fun tracks() {
        fun track(id: Long, mangaId: Long, remoteId: Long) = driver.execute(
            null,
            "INSERT INTO manga_sync(_id, manga_id, sync_id, remote_id, title, last_chapter_read, total_chapters, status, " +
                "score, remote_url, start_date, finish_date, private) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            13,
            TrackStatementBinder(id, mangaId, 2, remoteId, "T$id", 3.5, 10, 1, 8.0, "https://t/$id", 100, 200, id == 3L),
        )
        track(1, 1, 101); track(2, 1, 102); track(3, 2, 103); track(4, 3, 104)
        val sync = database.manga_syncQueries
        val titles = { _: Long, _: Long, _: Long, _: Long?, _: Long?, title: String, _: Double, _: Long, _: Long?, _: Double, _: String, _: Long, _: Long?, private: Boolean ->
            if (private) "$title (private)" else title
        }
        // Only track 3 carries the private marker.
        assertEquals(listOf("T1", "T2", "T3 (private)", "T4"), sync.getTracks(titles).executeAsList())
        assertEquals(listOf("T1", "T2"), sync.getTracksByMangaId(1, titles).executeAsList())
        assertEquals("T4", sync.getTrackById(4, titles).executeAsOne())
        // Tracks from both mangas come back together.
        assertEquals(listOf("T1", "T2", "T3 (private)"), sync.getTracksByMangaIds(listOf(1L, 2L), titles).executeAsList())
        // An id with no tracks gives an empty list.
        assertEquals(emptyList<String>(), sync.getTracksByMangaIds(listOf(9L), titles).executeAsList())
        // remote_id is read as required: a track without one is refused.
        assertTrue(runCatching { driver.execute(null, "UPDATE manga_sync SET remote_id = NULL WHERE _id = 4", 0) }.exceptionOrNull() is SQLiteConstraintException)
    }

    @Test
    fun mergedEntries() {
        manga(1, source = 6969, title = "Merged"); manga(2, source = 1, title = "Part one"); manga(3, source = 2, title = "Part two")
        val merged = database.mergedQueries
        merged.insert(true, true, 0, 0, true, 1, "/merged", 1, "/merged", 6969)
        merged.insert(false, true, 0, 1, true, 1, "/merged", 2, "/manga/2", 1)
        merged.insert(false, true, 0, 2, false, 1, "/merged", 3, "/manga/3", 2)
        // Merge 1 links the merged manga 1 with parts 2 and 3 at priorities 1 and 2. The row under
        // merge 7 has no manga.
        merged.insert(false, false, 0, 3, false, 7, "/other", null, "/gone", 3)
        assertEquals(4, merged.selectAll { _id, _, _, _, _, _, _, _, _, _, _ -> _id }.executeAsList().size)
        val ofOne = merged.selectByMergeId(1) { _, info, _, _, priority, _, _, _, mangaId, _, _ -> Triple(info, priority, mangaId) }.executeAsList()
        assertEquals(listOf(Triple(true, 0L, 1L), Triple(false, 1L, 2L), Triple(false, 2L, 3L)), ofOne)
        // The null manga id is mapped to -1, which takeIf turns back into null.
        assertNull(merged.selectByMergeId(7) { _, _, _, _, _, _, _, _, mangaId, _, _ -> mangaId ?: -1L }.executeAsOne().takeIf { it >= 0 })
        val all = merged.selectMergedMangasById(1) { _, _, _, _, _, _, genre, title, _, _, _, _, _, _, _, _, _, _, _, strategy, _, _, _, _, _, _ -> Triple(title, genre, strategy) }.executeAsList()
        assertEquals(listOf("Merged", "Part one", "Part two"), all.map { it.first })
        // The merged row's "Action, Drama" comes back split into a list.
        assertEquals(listOf("Action", "Drama"), all[0].second)
        // Stored update_strategy 1 maps to ONLY_FETCH_ONCE.
        assertEquals(UpdateStrategy.ONLY_FETCH_ONCE, all[0].third)
        val downloading = merged.selectMergedMangasForDownloadingById(1) { _, _, _, _, _, _, _, title, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> title }.executeAsList()
        // Only the first two rows passed true as their fifth insert argument, and only their
        // mangas come back for downloading.
        assertEquals(listOf("Merged", "Part one"), downloading)
    }

    @Test
    fun libraryWithCounts() {
        manga(1, source = 1, title = "Kept"); manga(2, source = 1, title = "Browsed", favorite = false); manga(3, source = 1, title = "Empty", genre = null)
        chapter(11, 1, read = true, bookmark = true, dateUpload = 50); chapter(12, 1, read = false, bookmark = true, dateUpload = 70)
        chapter(13, 1, read = true, scanlator = "Hidden", dateUpload = 90); chapter(21, 2, read = true)
        driver.execute(null, "INSERT INTO excluded_scanlators(manga_id, scanlator) VALUES (1, 'Hidden')", 0)
        driver.execute(null, "INSERT INTO history(chapter_id, last_read, time_read) VALUES (11, 1234, 5)", 0)
        val library = database.libraryViewQueries.library(LibraryViewMapper()).executeAsList()
        // Browsed is not a favourite, so it stays out of the library.
        assertEquals(listOf("Kept", "Empty"), library.map { it.title })
        val kept = library[0]
        // Chapter 13 belongs to the excluded scanlator Hidden, so it drops out. That leaves a
        // total of 2 (11 and 12) and a latest upload of 70, not 90. 1234 is the history time on
        // chapter 11, and chapter 11 alone is both read and bookmarked.
        assertEquals(listOf(2L, 70L, 1234L, 1L), listOf(kept.totalCount, kept.latestUpload, kept.lastRead, kept.bookmarkedReadCount))
        // Only chapter 11 is read, while 11 and 12 are both bookmarked. These two counts come back
        // as doubles.
        assertEquals(listOf(1.0, 2.0), listOf(kept.readCount, kept.bookmarkCount))
        // Empty has no chapters, so its total is 0, and its null genre stays null.
        assertEquals(listOf(0L, null), listOf(library[1].totalCount, library[1].genre))
    }
}
