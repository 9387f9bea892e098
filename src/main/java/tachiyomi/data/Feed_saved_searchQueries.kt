/*
 * Each read returns a Query whose inner class binds the arguments, runs fixed SQL and registers on
 * the tables it reads. Each write runs one statement and then notifies feed_saved_search, so open
 * selectFeeds observers reload. selectSourceMangas listens only on mangas. The mappers assert
 * non-null on NOT NULL columns but leave saved_search, thumbnail_url and the left-joined name and
 * query nullable.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The feeds: a source's latest entries or one of its saved searches, in the global feed or the
 * source's own, in their order; and the entries a source's feed shows.
 */
public class Feed_saved_searchQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /** The feeds of the global (or a source's) feed in order, with their saved search's name and query. */
  public fun <T : Any> selectFeeds(
    global: Boolean,
    mapper: (
      _id: Long,
      source: Long,
      saved_search: Long?,
      global: Boolean,
      feed_order: Long,
      name: String?,
      query: String?,
    ) -> T,
  ): Query<T> = SelectFeedsQuery(global) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2),
      cursor.getBoolean(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5),
      cursor.getString(6),
    )
  }

  /** A source's entries, the latest updated first, those whose title or genres hold [query] (all for null). */
  public fun <T : Any> selectSourceMangas(
    source: Long,
    query: String?,
    limit: Long,
    mapper: (_id: Long, source: Long, url: String, title: String, thumbnail_url: String?, favorite: Boolean) -> T,
  ): Query<T> = SelectSourceMangasQuery(source, query.orEmpty(), limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getBoolean(5)!!,
    )
  }

  /** Adds a feed after the last one. */
  public fun insert(source: Long, saved_search: Long?, global: Boolean) {
    // feed_order is one above the largest value across all rows, global and per-source alike, and
    // coalesce turns the max of an empty table into 0, so the first row gets 1. For example, with
    // orders 1, 2 and 5 present, the new row gets 6.
    driver.execute(
      -1_950_184_001,
      """
      |INSERT INTO feed_saved_search(source, saved_search, global, feed_order)
      |SELECT ?, ?, ?, coalesce(max(feed_order), 0) + 1 FROM feed_saved_search
      """.trimMargin(),
      3,
    ) {
      bindLong(0, source)
      // A null saved_search is stored as SQL NULL.
      bindLong(1, saved_search)
      bindBoolean(2, global)
    }
    notifyQueries(-1_950_184_001) { emit -> emit("feed_saved_search") }
  }

  public fun deleteById(_id: Long) {
    // The other rows keep their feed_order, so gaps remain, and ordering by feed_order still works
    // across them.
    driver.execute(-1_950_184_002, "DELETE FROM feed_saved_search WHERE _id = ?", 1) {
      bindLong(0, _id)
    }
    notifyQueries(-1_950_184_002) { emit -> emit("feed_saved_search") }
  }

  public inner class SelectFeedsQuery<out T : Any>(
    public val global: Boolean,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // saved_search is registered because the names and queries come from it, so a notified
      // change there reloads the feeds.
      driver.addListener("feed_saved_search", "saved_search", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("feed_saved_search", "saved_search", listener = listener)
    }

    /**
     * The LEFT JOIN keeps feeds that have no matching saved search, with name and query null. _id
     * breaks ties between equal feed_order values.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1_950_184_003,
      sql = """
        |SELECT F._id, F.source, F.saved_search, F.global, F.feed_order, S.name, S.query
        |FROM feed_saved_search F
        |LEFT JOIN saved_search S ON S._id = F.saved_search
        |WHERE F.global = ?
        |ORDER BY F.feed_order, F._id
      """.trimMargin(),
      mapper = mapper,
      parameters = 1,
    ) {
      bindBoolean(0, global)
    }

    override fun toString(): String = "feed_saved_search.sq:selectFeeds"
  }

  public inner class SelectSourceMangasQuery<out T : Any>(
    public val source: Long,
    public val query: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", listener = listener)
    }

    /**
     * A query of "" gives LIKE '%%', which matches any non-null text. Since title is NOT NULL,
     * every entry of the source passes, which is how a null query means all. The query is bound
     * twice because the SQL holds two separate markers. Entries with a null last_update sort as 0,
     * after all dated ones, and ties go to the higher _id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      identifier = -1_950_184_004,
      sql = """
        |SELECT _id, source, url, title, thumbnail_url, favorite
        |FROM mangas
        |WHERE source = ? AND (title LIKE '%' || ? || '%' OR genre LIKE '%' || ? || '%')
        |ORDER BY coalesce(last_update, 0) DESC, _id DESC
        |LIMIT ?
      """.trimMargin(),
      mapper = mapper,
      parameters = 4,
    ) {
      bindLong(0, source)
      bindString(1, query)
      bindString(2, query)
      bindLong(3, limit)
    }

    override fun toString(): String = "feed_saved_search.sq:selectSourceMangas"
  }
}
