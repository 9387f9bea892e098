/*
 * Every case writes f0 at index 0 and f1 at index 1. Case 4 further writes them in reverse order
 * at indexes 2 and 3, so its statement must have four placeholders.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidStatement

// Binds the two long arguments of an update statement; the layout is picked by classId
class EhQueriesStatementBinder(
  private val f0: Long,
  private val f1: Long,
  private val classId: Int
) : (AndroidStatement) -> Unit {

  override fun invoke(statement: AndroidStatement) {
    when (classId) {
    0 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    1 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    2 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    3 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    // With f0 = 7 and f1 = 9, this case binds 7, 9, 9, 7 at indexes 0 to 3.
    4 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
      statement.bindLong(2, f1)
      statement.bindLong(3, f0)
    }

    5 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    6 -> {
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }

    else -> {
      // Any classId without its own case binds the same two-value layout as cases 0 to 3, 5 and 6.
      statement.bindLong(0, f0)
      statement.bindLong(1, f1)
    }
    }
  }
}
