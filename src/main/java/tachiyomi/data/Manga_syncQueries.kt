/*
 * Reads rows of the manga_sync table, each method running a SELECT of the same fourteen columns
 * and turning every cursor row into a caller-chosen T through the mapper it is given. Three
 * lookups (by manga id, by row id and by a set of manga ids) are inner Query subclasses that bind
 * their arguments only when executed, while getTracks builds a plain Query with fixed SQL. Each
 * query registers its listeners under the "manga_sync" key on the shared driver, so observers
 * re-run when that table is reported changed. The mapper lambdas read indices 0 to 13 in SELECT
 * order, so the column list and the cursor reads must stay in step.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The driver given here is shared by every query below and by the transaction support inherited
 * from TransacterImpl.
 */
public class Manga_syncQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 4, 8 and 12 are passed on as they are and may be null; every other index is
   * read with !!, so a NULL in any of those columns throws when the row is mapped.
   */
  public fun <T : Any> getTracksByMangaId(manga_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long?,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long?,
    score: Double,
    remote_url: String,
    start_date: Long,
    finish_date: Long?,
    private: Boolean,
  ) -> T): Query<T> = GetTracksByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getDouble(9)!!,
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12),
      cursor.getBoolean(13)!!
    )
  }

  /**
   * Rows are matched on _id, and the caller chooses through the returned Query whether to read one
   * row, an optional row or a list.
   */
  public fun <T : Any> getTrackById(_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long?,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long?,
    score: Double,
    remote_url: String,
    start_date: Long,
    finish_date: Long?,
    private: Boolean,
  ) -> T): Query<T> = GetTrackByIdQuery(_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getDouble(9)!!,
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12),
      cursor.getBoolean(13)!!
    )
  }

  /**
   * The table key given here is what ties the plain Query to listener notifications for
   * manga_sync. The number is passed as the statement identifier, so the driver can reuse the
   * prepared statement for this fixed SQL.
   */
  public fun <T : Any> getTracks(mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long?,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long?,
    score: Double,
    remote_url: String,
    start_date: Long,
    finish_date: Long?,
    private: Boolean,
  ) -> T): Query<T> = Query(-1_186_451_649, arrayOf("manga_sync"), driver, "manga_sync.sq", "getTracks", "SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private\nFROM manga_sync", { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getDouble(9)!!,
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12),
      cursor.getBoolean(13)!!
    )
  })

  /**
   * The collection is stored on the query and read again on every execution, so its size and order
   * at that moment decide the placeholders and bindings.
   */
  public fun <T : Any> getTracksByMangaIds(mangaIds: Collection<Long>, mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long?,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long?,
    score: Double,
    remote_url: String,
    start_date: Long,
    finish_date: Long?,
    private: Boolean,
  ) -> T): Query<T> = GetTracksByMangaIdsQuery(mangaIds) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8),
      cursor.getDouble(9)!!,
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12),
      cursor.getBoolean(13)!!
    )
  }

  /**
   * Nothing runs at construction; the SQL executes each time execute is called, reading mangaId
   * from the instance.
   */
  public inner class GetTracksByMangaIdQuery<out T : Any>(
    public val mangaId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener fires for any change reported under "manga_sync", not only for rows with this
     * mangaId.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("manga_sync", listener = listener)
    }

    /**
     * Must use the same table key as addListener or the listener stays registered.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("manga_sync", listener = listener)
    }

    /**
     * The single placeholder is bound at index 0, which matches the parameters count of 1.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = -1_180_261_607,
      sql = """
          |SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private
          |FROM manga_sync
          |WHERE manga_id = ?
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      // Binding index 0 fills the only "?" in the WHERE clause.
      bindLong(0, mangaId)
    }

    /**
     * The label pairs the source file name with the query name.
     */
    override fun toString(): String = "manga_sync.sq:getTracksByMangaId"
  }

  /**
   * Works like GetTracksByMangaIdQuery but filters on _id instead of manga_id.
   */
  public inner class GetTrackByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("manga_sync", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("manga_sync", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1_998_429_606,
      sql = """
          |SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private
          |FROM manga_sync
          |WHERE _id = ?
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      // The value of id fills the single placeholder at index 0.
      bindLong(0, id)
    }

    override fun toString(): String = "manga_sync.sq:getTrackById"
  }

  /**
   * The IN list is built per execution. For example three ids give "IN (?, ?, ?)", bound at
   * indices 0, 1 and 2 in the collection's iteration order.
   */
  public inner class GetTracksByMangaIdsQuery<out T : Any>(
    @JvmField
    public val mangaIds: Collection<Long>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registered under the same table key as the other lookups, so every manga_sync query is
     * notified together.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("manga_sync", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("manga_sync", listener = listener)
    }

    // The SQL text changes with mangaIds.size, so no cached statement identifier fits.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = null,
      sql = """
          |SELECT manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date, manga_sync.private
          |FROM manga_sync
          |WHERE manga_id IN ${ createArguments(count = mangaIds.size) }
          """.trimMargin(),
      mapper = mapper,
      parameters = mangaIds.size,
      binders = {
        mangaIds.forEachIndexed { index, mangaId ->
          bindLong(index, mangaId)
        }
      }
    )

    /**
     * The label names the query the same way as the other lookups.
     */
    override fun toString(): String = "manga_sync.sq:getTracksByMangaIds"
  }
}
