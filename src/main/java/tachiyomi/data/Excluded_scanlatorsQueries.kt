/*
 * Lists the excluded scanlator names of one manga as a Query that re-runs when excluded_scanlators
 * is notified. The inner query class binds manga_id as its only parameter. Names come back in
 * whatever order SQLite yields them, since there is no ORDER BY. Duplicates are kept, because the
 * table declares no key or uniqueness rule.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** The scanlators whose chapters a manga hides. */
public class Excluded_scanlatorsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun getExcludedScanlatorsByMangaId(manga_id: Long): Query<String> =
    GetExcludedScanlatorsByMangaIdQuery(manga_id) { cursor -> cursor.getString(0)!! }

  public inner class GetExcludedScanlatorsByMangaIdQuery<out T : Any>(
    public val manga_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("excluded_scanlators", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("excluded_scanlators", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = 1_733_506_211,
      sql = "SELECT excluded_scanlators.scanlator FROM excluded_scanlators WHERE manga_id = ?",
      mapper = mapper,
      parameters = 1,
    ) {
      // manga_id is bound at index 0, the single marker.
      bindLong(0, manga_id)
    }

    override fun toString(): String = "excluded_scanlators.sq:getExcludedScanlatorsByMangaId"
  }
}
