/*
 * Runs two queries through a SQLDelight driver, one on the chapters table and one on the mangas
 * table. getChaptersByMangaIds wraps the id collection in a GetChaptersByMangaIdsQuery. That
 * query's execute builds one IN placeholder per id, binds the ids in order and hands each row to a
 * mapper. The plain overload's mapper builds Chapters, and the other overload takes any mapper the
 * caller chooses. The query observes the chapters table, so a write that notifies chapters re-runs
 * its observers. migrateSource runs its UPDATE first and only then notifies mangas listeners, so
 * observers re-query after the rows have changed.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class EhQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Passes the Chapters constructor as the mapper, so each row becomes one Chapters built from the
   * columns in SELECT order.
   */
  public fun getChaptersByMangaIds(mangaIds: Collection<Long>): Query<Chapters> = getChaptersByMangaIds(mangaIds) { _id, manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, source_order, date_fetch, date_upload, last_modified_at, version, is_syncing ->
    Chapters(
      _id,
      manga_id,
      url,
      name,
      scanlator,
      read,
      bookmark,
      last_page_read,
      chapter_number,
      source_order,
      date_fetch,
      date_upload,
      last_modified_at,
      version,
      is_syncing
    )
  }

  /**
   * Indexes 0 to 14 follow the SELECT list. Only scanlator at index 4 may be null; every other
   * getter is asserted with !! and throws if its column is NULL.
   */
  public fun <T : Any> getChaptersByMangaIds(mangaIds: Collection<Long>, mapper: (
    _id: Long,
    manga_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    last_page_read: Long,
    chapter_number: Double,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
    last_modified_at: Long,
    version: Long,
    is_syncing: Long,
  ) -> T): Query<T> = GetChaptersByMangaIdsQuery(mangaIds) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!
    )
  }

  /**
   * Keeps the id collection rather than a snapshot of it. execute reads its size and contents each
   * time it runs, so changes made to the collection before execution affect the SQL and the
   * bindings.
   */
  public inner class GetChaptersByMangaIdsQuery<out T : Any>(
    @JvmField
    public val mangaIds: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the chapters key, so any notifyQueries call that emits chapters invalidates
     * this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("chapters", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("chapters", listener = listener)
    }

    /**
     * The identifier is null because the SQL text varies with the number of ids and cannot be a
     * single cached statement. For example, three ids give three placeholders, bound at indexes 0,
     * 1 and 2 in iteration order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = null,
      sql = """
      |SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing FROM chapters WHERE manga_id IN ${ createArguments(count = mangaIds.size) }
      """.trimMargin(),
      mapper = mapper,
      parameters = mangaIds.size,
      binders = {
        mangaIds.forEachIndexed { index, mangaId ->
          bindLong(index, mangaId)
        }
      }
    )

    override fun toString(): String = "eh.sq:getChaptersByMangaIds"
  }

  /**
   * Moves every manga whose source equals old over to new and returns the driver's result for the
   * update.
   */
  public fun migrateSource(`new`: Long, old: Long): QueryResult<Long> {
    // The same fixed identifier is passed to notifyQueries below, tying the notification to this
    // statement.
    val result = driver.execute(827025194, """
        |UPDATE mangas
        |SET source = ?
        |WHERE source = ?
        """.trimMargin(), 2) {
          // new fills the SET placeholder and old fills the WHERE placeholder. Swapping the two
          // bindings would move rows in the opposite direction.
          bindLong(0, `new`)
          bindLong(1, old)
        }
    // Emitting mangas after the execute makes queries registered on that table re-run and see the
    // new source values.
    notifyQueries(827025194, { emit ->
      emit("mangas")
    })
    return result
  }
}
