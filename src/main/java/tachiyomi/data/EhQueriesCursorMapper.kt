/*
 * Adapts a typed row mapper to the untyped per-row callback that the driver invokes. The
 * arity-typed constructors fix classId for the 11-, 14- and 4-argument mappers as 9, 8 and 13. The
 * 15- and 5-argument mappers take an explicit classId because several column layouts share those
 * arities. invoke reads the cursor columns in the chosen layout's positions and types, then passes
 * them to the mapper. classId must therefore match the query's SELECT list, both in column order
 * and in which columns may be NULL.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor

// Reads a cursor row and hands its columns to the stored mapper; the row layout is picked by classId
@Suppress("UNCHECKED_CAST")
class EhQueriesCursorMapper private constructor(
  private val f0: Any,
  private val classId: Int
) : (Any) -> Any {

  constructor(function: Function11<*, *, *, *, *, *, *, *, *, *, *, *>) : this(function as Any, 9)

  constructor(function: Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) : this(function as Any, 8)

  /**
   * Layouts 0, 2, 3 and 4 read fifteen columns with the same types and order as
   * getChaptersByMangaIds in EhQueries.
   */
  constructor(function: Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>, classId: Int) : this(function as Any, classId)

  constructor(function: Function4<*, *, *, *, *>) : this(function as Any, 13)

  /**
   * The five-argument layouts are 1, 5, 6, 7, 10, 11 and 12. They differ in which positions are
   * text, numbers, booleans or nullable, so the wrong classId misreads columns.
   */
  constructor(function: Function5<*, *, *, *, *, *>, classId: Int) : this(function as Any, classId)

  override fun invoke(argument: Any): Any = when (classId) {
    // Fifteen columns with only index 4 nullable. Cases 2, 3 and 4 repeat exactly this read, so
    // one mapper shape serves several queries.
    0 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getBoolean(5)!!, cursor.getBoolean(6)!!, cursor.getLong(7)!!, cursor.getDouble(8)!!, cursor.getLong(9)!!, cursor.getLong(10)!!, cursor.getLong(11)!!, cursor.getLong(12)!!, cursor.getLong(13)!!, cursor.getLong(14)!!)
    }

    // Reads a long, then text, then three longs, and none of them may be NULL.
    1 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, String, Long, Long, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!)
    }

    2 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getBoolean(5)!!, cursor.getBoolean(6)!!, cursor.getLong(7)!!, cursor.getDouble(8)!!, cursor.getLong(9)!!, cursor.getLong(10)!!, cursor.getLong(11)!!, cursor.getLong(12)!!, cursor.getLong(13)!!, cursor.getLong(14)!!)
    }

    3 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getBoolean(5)!!, cursor.getBoolean(6)!!, cursor.getLong(7)!!, cursor.getDouble(8)!!, cursor.getLong(9)!!, cursor.getLong(10)!!, cursor.getLong(11)!!, cursor.getLong(12)!!, cursor.getLong(13)!!, cursor.getLong(14)!!)
    }

    4 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getBoolean(5)!!, cursor.getBoolean(6)!!, cursor.getLong(7)!!, cursor.getDouble(8)!!, cursor.getLong(9)!!, cursor.getLong(10)!!, cursor.getLong(11)!!, cursor.getLong(12)!!, cursor.getLong(13)!!, cursor.getLong(14)!!)
    }

    // Every column is read as text, and only index 2 may be NULL.
    5 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((String, String, String?, String, String) -> Any)
      mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2), cursor.getString(3)!!, cursor.getString(4)!!)
    }

    // Cases 6 and 7 share this layout: index 2 is the only nullable column and index 3 is read as
    // a boolean.
    6 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, Long?, Boolean, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getLong(2), cursor.getBoolean(3)!!, cursor.getLong(4)!!)
    }

    7 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, Long?, Boolean, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getLong(2), cursor.getBoolean(3)!!, cursor.getLong(4)!!)
    }

    // Fourteen columns mixing longs, doubles, text and a trailing boolean. Only index 4 may be
    // NULL.
    8 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, Long, Long, Long?, String, Double, Long, Long, Double, String, Long, Long, Boolean) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!, cursor.getLong(4), cursor.getString(5)!!, cursor.getDouble(6)!!, cursor.getLong(7)!!, cursor.getLong(8)!!, cursor.getDouble(9)!!, cursor.getString(10)!!, cursor.getLong(11)!!, cursor.getLong(12)!!, cursor.getBoolean(13)!!)
    }

    // Uses the same eleven-column read as case 10 of EhQueriesBinderOrMapper, with only index 8
    // nullable.
    9 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Boolean, Boolean, Long, Long, Boolean, Long, String, Long?, String, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getBoolean(1)!!, cursor.getBoolean(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!, cursor.getBoolean(5)!!, cursor.getLong(6)!!, cursor.getString(7)!!, cursor.getLong(8), cursor.getString(9)!!, cursor.getLong(10)!!)
    }

    10 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, String?, String?) -> Any)
      // Text at index 2 is required, while indexes 3 and 4 may be NULL.
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3), cursor.getString(4))
    }

    11 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, String?, String, String?, Long) -> Any)
      // Indexes 1 and 3 are nullable text, and index 2 is required text.
      mapper(cursor.getLong(0)!!, cursor.getString(1), cursor.getString(2)!!, cursor.getString(3), cursor.getLong(4)!!)
    }

    12 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String?, String, Long) -> Any)
      // Only the text at index 2 may be NULL.
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2), cursor.getString(3)!!, cursor.getLong(4)!!)
    }

    else -> (argument as AndroidCursor).let { cursor ->
      val mapper = f0 as ((Long, Long, String, Long) -> Any)
      // Reached for classId 13, set by the four-argument constructor, and for any id without its
      // own case.
      mapper(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!)
    }
  }
}
