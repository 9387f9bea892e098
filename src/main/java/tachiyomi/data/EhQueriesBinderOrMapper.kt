/*
 * Each instance carries f1 and a classId, and invoke casts both f1 and its argument according to
 * that classId. Ids 0 to 9 expect an AndroidStatement and bind values taken from f1. Id 10 expects
 * an AndroidCursor and a row mapper in f1. Every other id treats f1 as a Job. The caller must pair
 * each classId with the matching f1 and argument types, because a mismatch fails at a cast.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import kotlinx.coroutines.Job

// Shared callback holding one captured value: statement binders, a row mapper and a job canceller
@Suppress("UNCHECKED_CAST")
class EhQueriesBinderOrMapper(
  private val f1: Any?,
  private val classId: Int
) : (Any?) -> Any {

  override fun invoke(argument: Any?): Any = when (classId) {
    // Index 0 gets a fixed constant, and the ids in f1 fill index 1 upward. For example, ids [5,
    // 9] bind at 1 and 2, so the statement needs one more placeholder than the collection has ids.
    0 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, 7309872737163460316L)
      var binderIndex = 1
      (f1 as Collection<Long>).forEach { statement.bindLong(binderIndex++, it) }
    }

    // Cases 1 to 7 read a single key field from the query object held in f1 and bind it at index
    // 0.
    1 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as MergedQueries.SelectMergedMangasForDownloadingByIdQuery<*>).merge_id)
    }

    2 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as Saved_searchQueries.SelectByIdQuery<*>).id)
    }

    3 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as Saved_searchQueries.SelectBySourceQuery<*>).sourceId)
    }

    4 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as Search_metadataQueries.SelectByMangaIdQuery<*>).manga_id)
    }

    5 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as Search_tagsQueries.SelectByMangaIdQuery<*>).manga_id)
    }

    6 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as Search_titlesQueries.SelectByMangaIdQuery<*>).manga_id)
    }

    7 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, (f1 as SourcesQueries.FindOneQuery<*>).id)
    }

    // Cases 8 and 9 bind f1 itself and accept null, which SQLDelight's Android statement binds as
    // SQL NULL.
    8 -> (argument as AndroidStatement).let { statement ->
      statement.bindLong(0, f1 as Long?)
    }

    9 -> (argument as AndroidStatement).let { statement ->
      statement.bindString(0, f1 as String?)
    }

    // Reads eleven columns, where only index 8 may be null. The order must match the mapper's
    // parameter list exactly.
    10 -> (argument as AndroidCursor).let { cursor ->
      val mapper = f1 as ((Long, Boolean, Boolean, Long, Long, Boolean, Long, String, Long?, String, Long) -> Any)
      mapper(cursor.getLong(0)!!, cursor.getBoolean(1)!!, cursor.getBoolean(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!, cursor.getBoolean(5)!!, cursor.getLong(6)!!, cursor.getString(7)!!, cursor.getLong(8), cursor.getString(9)!!, cursor.getLong(10)!!)
    }

    else -> (f1 as Job).cancel()
  }
}
