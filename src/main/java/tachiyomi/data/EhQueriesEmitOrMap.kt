/*
 * Gives each classId one fixed behaviour, with nothing captured. Most ids emit a single table name
 * through the callback that notifyQueries passes in. Id 3 binds a constant at index 0 of a
 * statement. The cursor ids read column 0, except id 28, which reads two columns into a
 * LibraryUpdateErrorMessage. Any id without its own case falls to the last branch, so its argument
 * must then be an AndroidCursor.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import tachiyomi.domain.libraryUpdateErrorMessage.model.LibraryUpdateErrorMessage

// Shared callback: table emitters, a statement binder and row mappers, picked by classId
@Suppress("UNCHECKED_CAST")
class EhQueriesEmitOrMap(
  private val classId: Int
) : (Any) -> Any {

  override fun invoke(p1: Any): Any = when (classId) {
    0 -> (p1 as ((String) -> Unit)).invoke("mangas")

    1 -> (p1 as ((String) -> Unit)).invoke("mangas")

    2 -> (p1 as ((String) -> Unit)).invoke("saved_search")

    // Binds a fixed value at index 0, so the statement must have a placeholder there and needs no
    // other binding.
    3 -> (p1 as AndroidStatement).bindLong(0, 6L)

    4 -> (p1 as ((String) -> Unit)).invoke("manga_sync")

    5 -> (p1 as ((String) -> Unit)).invoke("eh_favorites")

    6 -> (p1 as ((String) -> Unit)).invoke("eh_favorites_alternatives")

    7 -> (p1 as ((String) -> Unit)).invoke("eh_favorites")

    // Returns column 0 as text and throws if the column is NULL.
    8 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getString(0)!!
    }

    9 -> (p1 as ((String) -> Unit)).invoke("excluded_scanlators")

    10 -> (p1 as ((String) -> Unit)).invoke("excluded_scanlators")

    11 -> (p1 as ((String) -> Unit)).invoke("extension_repos")

    // Ids 12, 17, 19, 21 and 22 and the fallback all read column 0 as a required Long, so they are
    // interchangeable.
    12 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }

    13 -> (p1 as ((String) -> Unit)).invoke("extension_repos")

    14 -> (p1 as ((String) -> Unit)).invoke("extension_repos")

    15 -> (p1 as ((String) -> Unit)).invoke("extension_repos")

    16 -> (p1 as ((String) -> Unit)).invoke("feed_saved_search")

    17 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }

    18 -> (p1 as ((String) -> Unit)).invoke("feed_saved_search")

    19 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }

    20 -> (p1 as ((String) -> Unit)).invoke("feed_saved_search")

    21 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }

    22 -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }

    23 -> (p1 as ((String) -> Unit)).invoke("history")

    24 -> (p1 as ((String) -> Unit)).invoke("history")

    25 -> (p1 as ((String) -> Unit)).invoke("history")

    26 -> (p1 as ((String) -> Unit)).invoke("history")

    27 -> (p1 as ((String) -> Unit)).invoke("history")

    // Column 0 is read as a required Long and column 1 as required text. A NULL in either one
    // throws instead of producing a partial message.
    28 -> (p1 as AndroidCursor).let { cursor ->
      LibraryUpdateErrorMessage(cursor.getLong(0)!!, cursor.getString(1)!!)
    }

    else -> (p1 as AndroidCursor).let { cursor ->
      cursor.getLong(0)!!
    }
  }
}
