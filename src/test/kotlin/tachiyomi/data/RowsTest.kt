/*
 * Checks the pieces the generated queries rely on, namely statement binders, cursor and select
 * mappers, and constructor references, on real rows written through the driver. Each hand-built
 * mapping is compared with what a generated query returns for the same rows, and the array mapper
 * is also checked on a row of the wrong width.
 */
package tachiyomi.data

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.data.DataTestRows.database
import tachiyomi.data.DataTestRows.driver
import tachiyomi.data.DataTestRows.manga
import tachiyomi.view.ReadMangaNonLibraryViewMapper

/** The row mappers, constructor references and binders on real rows and statements. */
@RunWith(RobolectricTestRunner::class)
class RowsTest {
    /**
     * Maps every row of a parameterless query until next() reports false.
     */
    private fun <T> rows(sql: String, map: (SqlCursor) -> T): List<T> =
        driver.executeQuery(null, sql, { c -> QueryResult.Value(buildList { while (c.next().value) add(map(c)) }) }, 0).value

    @Test
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    fun mappersAndBindersOnRealRows() {
        driver.execute(
            null,
            "INSERT INTO chapters(manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, " +
                "source_order, date_fetch, last_modified_at, date_upload) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            12,
        ) { ChaptersStatementBinder(7, "/c/1", "One", null, true, false, 12, 1.5, 3, 100, 200, 300).invoke(this as Object) }
        val mapper = ChaptersCursorMapper(ChaptersByMangaIdConstructorRef as kotlin.jvm.functions.Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any>, 0)
        val chapter = rows("SELECT * FROM chapters") { mapper.invoke(it as Object) }.single() as Chapters
        // These asserts prove the three long columns reach their own fields rather than swapping
        // places.
        assertEquals(listOf(300L, 200L, 12L), listOf(chapter.date_upload, chapter.last_modified_at, chapter.last_page_read))
        assertEquals(null, chapter.scanlator)
        // The generated query returns an equal object for the same row.
        assertEquals(listOf(chapter), database.ehQueries.getChaptersByMangaIds(listOf(7L)).executeAsList())

        // Part's genre is an empty string.
        manga(1, source = 5, title = "Whole"); manga(2, source = 6, title = "Part", genre = "")
        val merged = database.mergedQueries
        val byCursor = rows("SELECT * FROM mangas ORDER BY _id", MergedQueriesCursorMapper(SelectMergedMangasByIdRow(), merged, 0))
        val bySelect = rows("SELECT * FROM mangas ORDER BY _id", MergedQueriesSelectMapper(SelectMergedMangasForDownloadingByIdRow(), merged))
        // Both mappers, given different row types, must give equal lists for the same rows.
        assertEquals(byCursor, bySelect)
        val whole = byCursor[0] as Mangas
        assertEquals(listOf("Action", "Drama"), whole.genre)
        assertEquals(UpdateStrategy.ONLY_FETCH_ONCE, whole.update_strategy)
        // An empty genre string maps to an empty list.
        assertEquals(emptyList<String>(), (byCursor[1] as Mangas).genre)
        // mangaByIdMapper takes the 26 fields as an array in column order and must rebuild an
        // equal Mangas.
        assertEquals(whole, mangaByIdMapper()(whole.run { arrayOf(_id, source, url, artist, author, description, genre, title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer, chapter_flags, cover_last_modified, date_added, filtered_scanlators, update_strategy, calculate_interval, last_modified_at, favorite_modified_at, version, is_syncing, notes) }))
        // Given a dispatcher and a block, the select mapper returns the block's result even for a
        // null argument.
        assertEquals("ran", MergedQueriesSelectMapper(Dispatchers.Unconfined) { "ran" }.invoke(null))
        // A row of the wrong width is refused with the count it needs.
        val short = runCatching { mangaByIdMapper()(arrayOf(1L)) }.exceptionOrNull()
        // A one-element array fails the width check, and the message names the 26 fields the
        // mapper needs.
        assertTrue(short is IllegalArgumentException && short.message == "Expected 26 arguments")
        assertTrue(runCatching { ReadMangaNonLibraryViewMapper().invoke(1L) }.exceptionOrNull() is IllegalArgumentException)
    }
}
