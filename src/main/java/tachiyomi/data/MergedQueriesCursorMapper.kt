/*
 * Reads positions 0 to 25 in the column order of the mangas SELECTs in MergedQueries and passes
 * them to mapper as 26 positional arguments. The 26-argument Row classes then cast those arguments
 * back by the same positions, so a change to those select lists must be made here and there
 * together.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN

/**
 * Feeds one AndroidCursor row of mangas columns into a 26-argument mapper. queries supplies the
 * column adapters. Both classId branches decode a row the same way.
 */
class MergedQueriesCursorMapper(
  val mapper: FunctionN<*>,
  val queries: MergedQueries,
  val `classId`: Int,
) : (Any?) -> Any? {
  /**
   * Returns whatever mapper returns. classId only picks a branch, and any value other than 0 runs
   * the else branch.
   */
  override fun `invoke`(cursor: Any?): Any? =
      when (classId) {
    0 -> {
      // An input that is not an AndroidCursor throws ClassCastException here, before any column is
      // read.
      cursor as AndroidCursor
      // Nullable columns 3, 4, 5, 6, 9, 11, 12, 18 and 22 are read without !!, and a NULL in any
      // other column throws NullPointerException. genre is decoded only when present, while
      // update_strategy is always decoded.
      mapper.invoke(cursor.getLong(0)!!,
          cursor.getLong(1)!!,
          cursor.getString(2)!!,
          cursor.getString(3),
          cursor.getString(4),
          cursor.getString(5),
          cursor.getString(6)?.let { queries.mangasAdapter.genreAdapter.decode(it) },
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
          queries.mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
          cursor.getLong(20)!!,
          cursor.getLong(21)!!,
          cursor.getLong(22),
          cursor.getLong(23)!!,
          cursor.getLong(24)!!,
          cursor.getString(25)!!)
    }
    else -> {
      cursor as AndroidCursor
      // Uses the same reading order as branch 0, so both branches must change together to keep
      // rows identical.
      mapper.invoke(cursor.getLong(0)!!,
          cursor.getLong(1)!!,
          cursor.getString(2)!!,
          cursor.getString(3),
          cursor.getString(4),
          cursor.getString(5),
          cursor.getString(6)?.let { queries.mangasAdapter.genreAdapter.decode(it) },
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
          queries.mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
          cursor.getLong(20)!!,
          cursor.getLong(21)!!,
          cursor.getLong(22),
          cursor.getLong(23)!!,
          cursor.getLong(24)!!,
          cursor.getString(25)!!)
    }
  }
}
