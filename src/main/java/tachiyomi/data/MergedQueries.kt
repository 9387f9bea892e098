/*
 * Runs the SQL for the merged table and for the mangas rows reached through it, turning each
 * cursor row into a type the caller chooses through a mapper lambda. Each select method returns a
 * SQLDelight Query whose cursor lambda reads columns by position, so those positions must match
 * the column order of that query's SELECT. Query objects register listeners on the tables they
 * read. insert notifies chapters, merged and mangas after its write, so any listening query on
 * those tables re-runs. mangasAdapter is the shared state used to decode the genre and
 * update_strategy columns of mangas rows.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * Database access goes through the driver held by TransacterImpl. mangasAdapter supplies the
 * decoders for the two mangas columns that are not stored in their Kotlin form.
 */
public class MergedQueries(
  driver: SqlDriver,
  public val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads every merged row with no filter, and the Query is registered against the "merged" table
   * only. Position 8 is manga_id, the one nullable column, so it is read without !!; a NULL in any
   * other column throws at the !! for that position. Booleans come back through getBoolean, which
   * matches the 1L/0L that insert writes.
   */
  public fun <T : Any> selectAll(mapper: (
    _id: Long,
    info_manga: Boolean,
    get_chapter_updates: Boolean,
    chapter_sort_mode: Long,
    chapter_priority: Long,
    download_chapters: Boolean,
    merge_id: Long,
    merge_url: String,
    manga_id: Long?,
    manga_url: String,
    manga_source: Long,
  ) -> T): Query<T> = Query(-439200736, arrayOf("merged"), driver, "merged.sq", "selectAll",
      "SELECT merged._id, merged.info_manga, merged.get_chapter_updates, merged.chapter_sort_mode, merged.chapter_priority, merged.download_chapters, merged.merge_id, merged.merge_url, merged.manga_id, merged.manga_url, merged.manga_source FROM merged") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * Uses the same column mapping as selectAll. The merge_id filter lives inside
   * SelectByMergeIdQuery, which binds the id each time the query runs rather than when this method
   * is called.
   */
  public fun <T : Any> selectByMergeId(merge_id: Long, mapper: (
    _id: Long,
    info_manga: Boolean,
    get_chapter_updates: Boolean,
    chapter_sort_mode: Long,
    chapter_priority: Long,
    download_chapters: Boolean,
    merge_id: Long,
    merge_url: String,
    manga_id: Long?,
    manga_url: String,
    manga_source: Long,
  ) -> T): Query<T> = SelectByMergeIdQuery(merge_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * Maps the 26 mangas columns returned by the merge_id join. genre goes through the adapter only
   * when the column is non-null, so a NULL genre reaches the mapper as null. update_strategy is
   * read as a Long and then decoded, so that column must be non-null.
   */
  public fun <T : Any> selectMergedMangasById(merge_id: Long, mapper: (
    _id: Long,
    source: Long,
    url: String,
    artist: String?,
    author: String?,
    description: String?,
    genre: List<String>?,
    title: String,
    status: Long,
    thumbnail_url: String?,
    favorite: Boolean,
    last_update: Long?,
    next_update: Long?,
    initialized: Boolean,
    viewer: Long,
    chapter_flags: Long,
    cover_last_modified: Long,
    date_added: Long,
    filtered_scanlators: String?,
    update_strategy: UpdateStrategy,
    calculate_interval: Long,
    last_modified_at: Long,
    favorite_modified_at: Long?,
    version: Long,
    is_syncing: Long,
    notes: String,
  ) -> T): Query<T> = SelectMergedMangasByIdQuery(merge_id) { cursor ->
    mapper(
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
      mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
      cursor.getLong(20)!!,
      cursor.getLong(21)!!,
      cursor.getLong(22),
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getString(25)!!
    )
  }

  /**
   * Uses the same row mapping as selectMergedMangasById; the only difference is the extra
   * download_chapters filter in the query class it builds.
   */
  public fun <T : Any> selectMergedMangasForDownloadingById(merge_id: Long, mapper: (
    _id: Long,
    source: Long,
    url: String,
    artist: String?,
    author: String?,
    description: String?,
    genre: List<String>?,
    title: String,
    status: Long,
    thumbnail_url: String?,
    favorite: Boolean,
    last_update: Long?,
    next_update: Long?,
    initialized: Boolean,
    viewer: Long,
    chapter_flags: Long,
    cover_last_modified: Long,
    date_added: Long,
    filtered_scanlators: String?,
    update_strategy: UpdateStrategy,
    calculate_interval: Long,
    last_modified_at: Long,
    favorite_modified_at: Long?,
    version: Long,
    is_syncing: Long,
    notes: String,
  ) -> T): Query<T> = SelectMergedMangasForDownloadingByIdQuery(merge_id) { cursor ->
    mapper(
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
      mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
      cursor.getLong(20)!!,
      cursor.getLong(21)!!,
      cursor.getLong(22),
      cursor.getLong(23)!!,
      cursor.getLong(24)!!,
      cursor.getString(25)!!
    )
  }

  /**
   * Keeps merge_id so the value is bound on every execute. The JvmName keeps the Java getter name
   * equal to the column name.
   */
  public inner class SelectByMergeIdQuery<out T : Any>(
    @get:JvmName(name="merge_id")
    public val merge_id: Long,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers only on "merged" because this query reads no other table. removeListener must use
     * the same table name to detach the same listener.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("merged", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("merged", listener = listener)
    }

    /**
     * parameters = 1 matches the single ? placeholder, and the bind lambda fills it at index 0,
     * since SQLDelight's binder is zero-based.
     */
    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = 237865563,
      sql = "SELECT merged._id, merged.info_manga, merged.get_chapter_updates, merged.chapter_sort_mode, merged.chapter_priority, merged.download_chapters, merged.merge_id, merged.merge_url, merged.manga_id, merged.manga_url, merged.manga_source FROM merged WHERE merge_id = ?",
      mapper = mapper,
      parameters = 1
    ) {
      bindLong(0, merge_id)
    }

    public override fun toString(): String = "merged.sq:selectByMergeId"
  }

  public inner class SelectByMergeUrlQuery<out T : Any> protected constructor(
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> =
      throw NullPointerException()

    public override fun toString(): String = "merged.sq:selectByMergeUrl"
  }

  public inner class SelectMergedMangasByUrlQuery<out T : Any> protected constructor(
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> =
      throw NullPointerException()

    public override fun toString(): String = "merged.sq:selectMergedMangasByUrl"
  }

  /**
   * Listens on both mangas and merged because its result changes when either table changes, for
   * example when a mangas title is edited or a merged row is added.
   */
  public inner class SelectMergedMangasByIdQuery<out T : Any>(
    @get:JvmName(name="merge_id")
    public val merge_id: Long,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", "merged", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", "merged", listener = listener)
    }

    /**
     * The subquery picks the manga_id values for the given merge_id, and the inner join keeps only
     * those that have a matching mangas row. Example: merged rows with merge_id 7 and manga_id 3,
     * 4 and NULL, where only mangas 3 exists, yield one row, for mangas 3. There is no ORDER BY,
     * so row order is left to SQLite.
     */
    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = 1927213022,
      sql = """
          |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing, mangas.notes
          |FROM (
          |    SELECT manga_id FROM merged WHERE merge_id = ?
          |) AS M
          |JOIN mangas
          |ON mangas._id = M.manga_id
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindLong(0, merge_id)
    }

    public override fun toString(): String = "merged.sq:selectMergedMangasById"
  }

  public inner class SelectChaptersByMergedIdQuery<out T : Any> protected constructor(
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> =
      throw NullPointerException()

    public override fun toString(): String = "merged.sq:selectChaptersByMergedId"
  }

  public inner class SelectMergedMangasForDownloadingByIdQuery<out T : Any>(
    @get:JvmName(name="merge_id")
    public val merge_id: Long,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", "merged", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", "merged", listener = listener)
    }

    /**
     * Adds download_chapters = 1 to the subquery. insert stores true as 1L, so only links inserted
     * with downloadChapters = true pass. Example: for two links under merge_id 7, where one has
     * downloadChapters false, only the other manga is returned.
     */
    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1174920113,
      sql = """
          |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing, mangas.notes
          |FROM (
          |    SELECT manga_id FROM merged WHERE merge_id = ? AND download_chapters = 1
          |) AS M
          |JOIN mangas
          |ON mangas._id = M.manga_id
          """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindLong(0, merge_id)
    }

    public override fun toString(): String = "merged.sq:selectMergedMangasForDownloadingById"
  }

  /**
   * _id is not in the column list, so the database assigns it. Every other merged column is
   * written from one argument.
   */
  public fun insert(
    infoManga: Boolean,
    getChapterUpdates: Boolean,
    chapterSortMode: Long,
    chapterPriority: Long,
    downloadChapters: Boolean,
    mergeId: Long,
    mergeUrl: String,
    mangaId: Long?,
    mangaUrl: String,
    mangaSource: Long,
  ) {
    // The ten placeholders are filled by position in the bind block, so any change to the column
    // list must shift bind indices 0 to 9 with it.
    driver.execute(322393982, """
        |INSERT INTO merged(
        |    info_manga,
        |    get_chapter_updates,
        |    chapter_sort_mode,
        |    chapter_priority,
        |    download_chapters,
        |    merge_id,
        |    merge_url,
        |    manga_id,
        |    manga_url,
        |    manga_source
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 10) {
          // Booleans are stored as 1L or 0L, which is what getBoolean in the selects and the
          // download_chapters = 1 filter read back.
          bindLong(0, (if (infoManga) 1L else 0L))
          bindLong(1, (if (getChapterUpdates) 1L else 0L))
          bindLong(2, chapterSortMode)
          bindLong(3, chapterPriority)
          bindLong(4, (if (downloadChapters) 1L else 0L))
          bindLong(5, mergeId)
          bindString(6, mergeUrl)
          // mangaId may be null, and bindLong takes a Long?, so a null leaves manga_id NULL. Such
          // a row is then dropped by the inner joins in the mangas selects.
          bindLong(7, mangaId)
          bindString(8, mangaUrl)
          bindLong(9, mangaSource)
        }
    // After the write, listeners registered on chapters, merged or mangas are told to re-run, so
    // selectAll, selectByMergeId and both mangas selects refresh after an insert.
    notifyQueries(322393982) { emit ->
      emit("chapters")
      emit("merged")
      emit("mangas")
    }
  }
}
