/*
 * Reads and deletes rows of history, the per-chapter read record. getHistoryByMangaTitle returns
 * one row per manga whose title contains the query, and re-runs when history, chapters or mangas
 * is notified. Each delete runs one statement and then notifies history, so that query and any
 * other listener on history reload. The deletes select rows by history id, by manga through its
 * chapters, or take every row.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Reading history: per manga the chapter read last, found by title, and the removal of entries.
 */
public class HistoryQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * last_read is nullable to match history.last_read, and thumbnail_url follows its nullable
   * mangas column. The other values come from NOT NULL columns.
   */
  public fun <T : Any> getHistoryByMangaTitle(
    query: String,
    mapper: (
      _id: Long,
      chapter_id: Long,
      manga_id: Long,
      title: String,
      thumbnail_url: String?,
      source: Long,
      favorite: Boolean,
      cover_last_modified: Long,
      chapter_number: Double,
      last_read: Long?,
      time_read: Long,
    ) -> T,
  ): Query<T> = GetHistoryByMangaTitleQuery(query) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!,
      cursor.getLong(9),
      cursor.getLong(10)!!,
    )
  }

  /** Takes the entries out of the history by their ids. */
  public fun removeHistoryByIds(ids: Collection<Long>) {
    // An empty collection returns before the database is touched, so no "IN ()" is built and
    // nothing is notified.
    if (ids.isEmpty()) return
    // A null identifier keeps the driver from caching this statement, whose text changes with the
    // id count; three ids give "IN (?,?,?)".
    driver.execute(
      null,
      "DELETE FROM history WHERE _id IN (" + ids.joinToString(",") { "?" } + ")",
      ids.size,
    ) {
      // Each id is bound at its position in the collection's iteration order, which matches the
      // markers one for one.
      ids.forEachIndexed { index, id -> bindLong(index, id) }
    }
    notifyQueries(-1_204_112_019) { emit -> emit("history") }
  }

  /** Takes every chapter of a manga out of the history. */
  public fun removeHistoryByMangaId(manga_id: Long) {
    // Chapters are found by their own manga_id only, so the chapters of mangas merged into this
    // one keep their history.
    driver.execute(
      -1_204_112_018,
      "DELETE FROM history WHERE chapter_id IN (SELECT _id FROM chapters WHERE manga_id = ?)",
      1,
    ) {
      bindLong(0, manga_id)
    }
    notifyQueries(-1_204_112_018) { emit -> emit("history") }
  }

  public fun removeAllHistory() {
    driver.execute(-1_204_112_017, "DELETE FROM history", 0)
    notifyQueries(-1_204_112_017) { emit -> emit("history") }
  }

  public inner class GetHistoryByMangaTitleQuery<out T : Any>(
    public val query: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * mangas is registered because title, cover and favorite come from it, so a notified change to
     * a manga reloads the list.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("history", "chapters", "mangas", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("history", "chapters", "mangas", listener = listener)
    }

    // Per manga the row of its largest last_read (SQLite takes the bare columns from that row),
    // newest first.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1_204_112_020,
      sql = """
        |SELECT history._id, history.chapter_id, chapters.manga_id, mangas.title, mangas.thumbnail_url,
        |    mangas.source, mangas.favorite, mangas.cover_last_modified, chapters.chapter_number,
        |    max(history.last_read) AS last_read, history.time_read
        |FROM history
        |JOIN chapters ON chapters._id = history.chapter_id
        |JOIN mangas ON mangas._id = chapters.manga_id
        |WHERE mangas.title LIKE '%' || ? || '%'
        |GROUP BY chapters.manga_id
        |ORDER BY last_read DESC
      """.trimMargin(),
      mapper = mapper,
      parameters = 1,
    ) {
      // An empty query matches every title, listing the whole history with one row per manga.
      bindString(0, query)
    }

    override fun toString(): String = "history.sq:getHistoryByMangaTitle"
  }
}
