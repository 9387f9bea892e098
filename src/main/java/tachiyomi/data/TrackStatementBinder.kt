/*
 * Binds a row of track values to a prepared statement. An instance holds the thirteen values and,
 * being a (SqlPreparedStatement) -> Unit, can be passed wherever a binder lambda is expected;
 * invoking it writes each value to its zero-based slot.
 */
package tachiyomi.data

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the track values to the statement's parameters in column order.
public class TrackStatementBinder(
  public val id: Long,
  public val mangaId: Long,
  public val syncId: Long,
  public val remoteId: Long?,
  public val title: String,
  public val lastChapterRead: Double,
  public val totalChapters: Long,
  public val status: Long,
  public val score: Double,
  public val remoteUrl: String,
  public val startDate: Long,
  public val finishDate: Long,
  public val private: Boolean,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Indices 0 to 12 follow constructor order. The statement's placeholders must appear in the same
   * order, or values land under the wrong placeholder.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    with(statement) {
      bindLong(0, id)
    }
    with(statement) {
      bindLong(1, mangaId)
    }
    with(statement) {
      bindLong(2, syncId)
    }
    with(statement) {
      // remoteId is the only nullable value here; null binds SQL NULL.
      bindLong(3, remoteId)
    }
    with(statement) {
      bindString(4, title)
    }
    with(statement) {
      bindDouble(5, lastChapterRead)
    }
    with(statement) {
      bindLong(6, totalChapters)
    }
    with(statement) {
      bindLong(7, status)
    }
    with(statement) {
      bindDouble(8, score)
    }
    with(statement) {
      bindString(9, remoteUrl)
    }
    with(statement) {
      bindLong(10, startDate)
    }
    with(statement) {
      bindLong(11, finishDate)
    }
    with(statement) {
      // private takes the last slot, index 12, which is the thirteenth placeholder.
      bindBoolean(12, private)
    }
  }
}
