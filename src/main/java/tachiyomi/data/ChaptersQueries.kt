/*
 * Both scanlator lookups share one private Query class. That class binds the single id, runs its
 * SQL, and registers on the tables its SQL reads, so a notified write to chapters (or to merged,
 * for the merge form) re-runs any observer. DISTINCT returns each name once. The IS NOT NULL
 * filter is why the mapper can assert non-null on column 0.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The scanlators named on the chapters of one manga, or of the mangas merged into one entry.
 * Chapters without a scanlator are left out.
 */
public class ChaptersQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun <T : Any> getScanlatorsByMangaId(manga_id: Long, mapper: (scanlator: String) -> T): Query<T> =
    GetScanlatorsQuery(manga_id, arrayOf("chapters"), "getScanlatorsByMangaId", -1_352_470_337,
      "SELECT DISTINCT chapters.scanlator FROM chapters WHERE chapters.manga_id = ? AND chapters.scanlator IS NOT NULL") { cursor ->
      mapper(cursor.getString(0)!!)
    }

  /**
   * Joins merged on manga_id, so the scanlators of every manga attached to merge_id are pooled. A
   * name shared by two of those mangas appears once.
   */
  public fun <T : Any> getScanlatorsByMergeId(merge_id: Long, mapper: (scanlator: String) -> T): Query<T> =
    GetScanlatorsQuery(merge_id, arrayOf("chapters", "merged"), "getScanlatorsByMergeId", -1_352_470_338,
      "SELECT DISTINCT chapters.scanlator FROM chapters JOIN merged ON merged.manga_id = chapters.manga_id WHERE merged.merge_id = ? AND chapters.scanlator IS NOT NULL") { cursor ->
      mapper(cursor.getString(0)!!)
    }

  private inner class GetScanlatorsQuery<out T : Any>(
    private val id: Long,
    private val keys: Array<String>,
    private val label: String,
    private val identifier: Int,
    private val sql: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // keys must name every table the SQL reads; a write to a table left out would not refresh
      // the results.
      driver.addListener(*keys, listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener(*keys, listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(identifier, sql, mapper, 1) {
        // The only marker is the id, bound at index 0.
        bindLong(0, id)
      }

    /**
     * Shows the source file and query label, for example "chapters.sq:getScanlatorsByMergeId".
     */
    override fun toString(): String = "chapters.sq:$label"
  }
}
