/*
 * Runs the library read against the libraryView view and hands each result row to a mapper the
 * caller supplies. The class holds the driver through TransacterImpl, plus a Mangas.Adapter whose
 * column adapters turn stored genre text and update strategy numbers back into typed values before
 * the mapper sees them. library returns a SQLDelight Query, so the mapper runs only when the
 * results are actually read.
 */
package tachiyomi.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import kotlin.jvm.functions.FunctionN
import tachiyomi.data.Mangas

/**
 * In the shown code, mangasAdapter is read only inside library, for columns 6 and 19.
 */
class LibraryViewQueries(
    driver: SqlDriver,
    val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
    /**
     * The table list lets SQLDelight notify this Query's listeners when mangas, chapters, history,
     * excluded_scanlators, mangas_categories or merged changes. Only rows with favorite = 1 are
     * returned. Cursor indexes follow the SELECT order exactly. A column read with !! throws
     * NullPointerException if it holds null. Genre is decoded only when non-null, and
     * update_strategy is read as a Long and then decoded. All 34 values are passed by position,
     * matching the arity of LibraryViewMapper.
     */
    public fun library(mapper: FunctionN<LibraryView>): Query<LibraryView> = Query(-1688986851, arrayOf("mangas", "chapters", "history", "excluded_scanlators", "mangas_categories", "merged"), driver, "libraryView.sq", "library", "SELECT libraryView._id, libraryView.source, libraryView.url, libraryView.artist, libraryView.author, libraryView.description, libraryView.genre, libraryView.title, libraryView.status, libraryView.thumbnail_url, libraryView.favorite, libraryView.last_update, libraryView.next_update, libraryView.initialized, libraryView.viewer, libraryView.chapter_flags, libraryView.cover_last_modified, libraryView.date_added, libraryView.filtered_scanlators, libraryView.update_strategy, libraryView.calculate_interval, libraryView.last_modified_at, libraryView.favorite_modified_at, libraryView.version, libraryView.is_syncing, libraryView.notes, libraryView.totalCount, libraryView.readCount, libraryView.latestUpload, libraryView.chapterFetchedAt, libraryView.lastRead, libraryView.bookmarkCount, libraryView.bookmarkedReadCount, libraryView.categories\nFROM libraryView\nWHERE libraryView.favorite = 1") { cursor ->
      mapper.invoke(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6)?.let { mangasAdapter.genreAdapter.decode(it) },
        cursor.getString(7)!!,
        cursor.getLong(8)!!,
        cursor.getString(9),
        cursor.getBoolean(10)!!,
        cursor.getLong(11),
        cursor.getLong(12),
        cursor.getBoolean(13)!!,
        cursor.getLong(14)!!,
        cursor.getLong(15)!!,
        cursor.getLong(16)!!,
        cursor.getLong(17)!!,
        cursor.getString(18),
        cursor.getLong(19)!!.let { mangasAdapter.update_strategyAdapter.decode(it) },
        cursor.getLong(20)!!,
        cursor.getLong(21)!!,
        cursor.getLong(22),
        cursor.getLong(23)!!,
        cursor.getLong(24)!!,
        cursor.getString(25)!!,
        cursor.getLong(26)!!,
        cursor.getDouble(27)!!,
        cursor.getLong(28)!!,
        cursor.getLong(29)!!,
        cursor.getLong(30)!!,
        cursor.getDouble(31)!!,
        cursor.getLong(32)!!,
        cursor.getString(33)!!
      )
    }
}
