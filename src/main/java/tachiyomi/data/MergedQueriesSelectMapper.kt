package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.runBlocking

/**
 * Has two modes, fixed by the constructor used. classId 0 maps a cursor row through mapper;
 * classId 1 runs a suspend block. first and second hold the pair that fits that mode.
 */
class MergedQueriesSelectMapper private constructor(
  val classId: Int,
  val first: Any,
  val second: Any,
) : (Any?) -> Any? {
  constructor(context: CoroutineContext, block: suspend () -> Any?) : this(1, context, block)

  constructor(mapper: FunctionN<*>, queries: MergedQueries) : this(0, mapper, queries)

  override fun `invoke`(input: Any?): Any? = when (classId) {
    0 -> {
      val mapper = first as FunctionN<*>
      val queries = second as MergedQueries
      val cursor = input as AndroidCursor
      // The column order must match the mangas SELECT list, with genre and update_strategy decoded
      // through the adapters.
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
      // input is ignored. runBlocking holds the calling thread until block finishes and rethrows
      // anything it throws.
      val context = first as CoroutineContext
      @Suppress("UNCHECKED_CAST")
      val block = second as suspend () -> Any?
      // Runs the suspending block on the given context inside the transaction
      runBlocking(context) { block() }
    }
  }
}
