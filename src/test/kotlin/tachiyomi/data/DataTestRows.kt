/*
 * Writes mangas and chapters rows straight through the SqlDriver found in Injekt. Only the columns
 * that tests vary are bound, and every other column is fixed inline in the SQL. Both getters look
 * up Injekt on each access, so they always reach the driver and Database the running app
 * registered.
 */
package tachiyomi.data

import app.cash.sqldelight.db.SqlDriver
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Rows written straight through the driver App opened, for the query tests. */
object DataTestRows {
    val database: Database get() = Injekt.get()
    val driver: SqlDriver get() = Injekt.get()

    /**
     * url is /manga/<id>, and status, initialized and update_strategy are fixed at 1. Tests pass
     * genre null or "" to reach the empty cases.
     */
    fun manga(id: Long, source: Long, title: String, favorite: Boolean = true, genre: String? = "Action, Drama") {
        driver.execute(
            null,
            "INSERT INTO mangas(_id, source, url, genre, title, status, favorite, initialized, viewer, chapter_flags, " +
                "cover_last_modified, date_added, update_strategy) VALUES (?, ?, ?, ?, ?, 1, ?, 1, 0, 0, 0, 0, 1)",
            6,
        ) {
            // Binder indexes are zero-based and follow the placeholder order, and their count must
            // match the 6 passed above.
            bindLong(0, id)
            bindLong(1, source)
            bindString(2, "/manga/$id")
            bindString(3, genre)
            bindString(4, title)
            bindBoolean(5, favorite)
        }
    }

    /**
     * number defaults to the id, and date_fetch is always 5.
     */
    fun chapter(id: Long, mangaId: Long, read: Boolean, bookmark: Boolean = false, scanlator: String? = null, dateUpload: Long = 0, number: Long = id) {
        driver.execute(
            null,
            "INSERT INTO chapters(_id, manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, " +
                "source_order, date_fetch, date_upload) VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, 0, 5, ?)",
            9,
        ) {
            bindLong(0, id)
            bindLong(1, mangaId)
            bindString(2, "/chapter/$id")
            bindString(3, "Chapter $id")
            bindString(4, scanlator)
            bindBoolean(5, read)
            bindBoolean(6, bookmark)
            // chapter_number is bound as a double, so the Long is widened.
            bindDouble(7, number.toDouble())
            bindLong(8, dateUpload)
        }
    }
}
