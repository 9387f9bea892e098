/*
 * Drives the migration flow on a MainActivity that Robolectric builds, and checks both the texts
 * of the Compose home view and the rows written to the database. Each test first seeds rows
 * through DataTestRows' driver. Old entries sit under source 99, with history so that they appear.
 * Alternatives sit under MangaDex's id, are not favourites and have three unread chapters. The
 * test then passes texts to home.click in turn and reads mangas, mangas_categories and chapters
 * back with raw SQL. activity and home are lazy, so all seeding must come before the first click.
 */
package priverix.feature.migration

import android.view.ViewGroup
import androidx.compose.runtime.Emitted
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import eu.kanade.tachiyomi.source.online.all.MangaDex
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.data.DataTestRows

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    /**
     * Only the id is kept. The English MangaDex source is built just to read it, and mangaDexEntry
     * files its rows under it.
     */
    private val mangaDex = MangaDex(RuntimeEnvironment.getApplication(), "en").id
    /**
     * setup() takes the activity through create, start and resume, so its content view exists when
     * home reads it.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    /**
     * Throws if the content frame is empty or its first child is not a ComposeView.
     */
    private val home by lazy { activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView }

    /**
     * The null identifier means no cached statement, and 0 means no bound parameters.
     */
    private fun sql(query: String) = DataTestRows.driver.execute(null, query, 0)

    /**
     * Collects column 0 of every row as a string until next() reports false, so ids come back as
     * "2" and not 2.
     */
    private fun rows(query: String) = DataTestRows.driver.executeQuery(null, query, { cursor ->
        app.cash.sqldelight.db.QueryResult.Value(generateSequence { if (cursor.next().value) cursor.getString(0) else null }.toList())
    }, 0).value

    /** An entry of a source the app lacks, read once (so History lists it), with chapters 1 to 3. */
    private fun oldEntry(id: Long, title: String) {
        DataTestRows.manga(id, 99, title)
        // Chapter ids are id*10+n, so entry 1 gets 11, 12 and 13. Chapters 11 and 12 are read, 12
        // is bookmarked and 13 is unread.
        for (n in 1L..3L) DataTestRows.chapter(id * 10 + n, id, read = n < 3, bookmark = n == 2L, number = n)
        // The history row hangs on the first chapter, and last_read simply reuses the entry id.
        sql("INSERT INTO history(chapter_id, last_read, time_read) VALUES (${id * 10 + 1}, $id, 60)")
    }

    private fun mangaDexEntry(id: Long, title: String) {
        // It is not a favourite, so only a migrate or a copy can bring it into the library.
        DataTestRows.manga(id, mangaDex, title, favorite = false)
        // All its chapters are unread, so any read flag seen later must have come from the old
        // entry.
        for (n in 1L..3L) DataTestRows.chapter(id * 10 + n, id, read = false, number = n)
    }

    private fun back(times: Int) = repeat(times) { activity.onBackPressed() }

    @Test
    fun migrateAndCopyFromTheMangaScreenPutTheAlternativeInTheLibrary() {
        // Entry 1 is placed in category 5 so that the test can check whether migration carries the
        // category over.
        sql("INSERT INTO categories(_id, name, sort, flags) VALUES (5, 'Fav', 0, 0)")
        oldEntry(1, "Blue Sky")
        sql("INSERT INTO mangas_categories(manga_id, category_id) VALUES (1, 5)")
        // The title differs from Blue Sky only in case, yet the list still pairs the two.
        mangaDexEntry(2, "blue sky")
        oldEntry(3, "Red Sea")
        mangaDexEntry(4, "Red Sea")
        listOf("Blue Sky", "Migrate").forEach(home::click)
        assertTrue(home.composer.texts.toString(), home.composer.texts.containsAll(listOf("MangaDex", "Skip the source choice")))
        // MangaDex pressed off by mistake, then on again.
        home.click("MangaDex")
        // After one click on MangaDex, the first emitted toggle reads unchecked.
        assertEquals(false, home.composer.emitted.filterIsInstance<Emitted.Toggle>().first().checked)
        listOf("MangaDex", "Migrate").forEach(home::click)
        // Expected texts after the first one. "0 of 1 searched" shows a single queued entry, and
        // "blue sky" is its found candidate.
        val listed = listOf("0 of 1 searched", "Blue Sky", "blue sky", "Search manually", "Don't migrate", "Migrate now", "Copy now", "Cancel", "Migrate all")
        assertEquals(listed, home.composer.texts.drop(1))
        // The list restarts through MangaDescriptionOrMigrationListContent's class 1.
        val list = home.composer.restartScopes.first { it.key == -1442407378 }
        home.composer.provide(arrayOf(LocalContext provides activity)) { list.rerun(home.composer) }
        assertEquals(listed, home.composer.texts.takeLast(listed.size))
        home.recompose()
        home.click("Migrate now")
        // Once Migrate now has run, the counter reaches 1 of 1.
        assertEquals(listOf("Navigate up", "1 of 1 searched"), home.composer.texts)
        // Ids below 3 restrict the check to this pair. Entry 2 became a favourite and entry 1 left
        // the library.
        assertEquals(listOf("2"), rows("SELECT _id FROM mangas WHERE favorite = 1 AND _id < 3"))
        // Category 5 now holds both 1 and 2, so 1's own link was left in place.
        assertEquals(listOf("1", "2"), rows("SELECT manga_id FROM mangas_categories WHERE category_id = 5"))
        // Each row reads id, read, bookmark. Chapters are matched by number, so 21 takes read from
        // 11, 22 takes read and the bookmark from 12, and 23 stays unread like 13.
        assertEquals(listOf("21 1 0", "22 1 1", "23 0 0"), rows("SELECT _id || ' ' || read || ' ' || bookmark FROM chapters WHERE manga_id = 2"))
        // Copy keeps the old entry; with the skip switch on, Migrate goes straight to the list.
        back(3)
        // The second Migrate comes after the skip switch is turned on, and Copy now then runs on
        // the Red Sea list.
        listOf("Red Sea", "Migrate", "Skip the source choice", "Migrate", "Copy now").forEach(home::click)
        // Unlike the migration case, entry 3 stays a favourite next to its copy, entry 4.
        assertEquals(listOf("3", "4"), rows("SELECT _id FROM mangas WHERE favorite = 1 AND _id > 2"))
        back(2)
        home.click("Migrate")
        // With the switch still on, Migrate opens the list directly, showing Red Sea and its
        // candidate.
        assertEquals(listOf("Navigate up", "0 of 1 searched", "Red Sea", "Red Sea"), home.composer.texts.take(4))
    }

    @Test
    fun anEntryWithoutAlternativeStaysAndWritesNothing() {
        oldEntry(1, "Lonely")
        mangaDexEntry(2, "Lonely Road")
        // The second Migrate passes the source choice with MangaDex still on.
        listOf("Lonely", "Migrate", "Migrate").forEach(home::click)
        // Lonely Road is not offered as a candidate for Lonely.
        assertEquals(listOf("0 of 1 searched", "Lonely", "No alternatives found"), home.composer.texts.subList(1, 4))
        listOf("Migrate now", "Copy now", "Migrate all").forEach(home::click)
        // With no alternative, neither button wrote a favourite, and the counter did not advance.
        assertEquals(listOf("1"), rows("SELECT _id FROM mangas WHERE favorite = 1"))
        assertEquals("0 of 1 searched", home.composer.texts[1])
        // Search manually opens MangaDex's listing for the title; the title opens the entry.
        home.click("Search manually")
        assertTrue(home.composer.texts.containsAll(listOf("Lonely", "Lonely Road")))
        back(1)
        home.click("Lonely")
        // The entry opened from the MangaDex listing reports In library.
        assertTrue(home.composer.texts.containsAll(listOf("Lonely", "Migrate", "In library")))
    }
}
