/*
 * Runs two writes against mangas_categories, and after each one tells listeners on the affected
 * tables to re-query.
 */
package tachiyomi.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class Mangas_categoriesQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun deleteMangaCategoryByMangaId(manga_id: Long) {
    driver.execute(230241328, """
    |DELETE FROM mangas_categories
    |WHERE manga_id = ?
    """.trimMargin(), 1) {
      bindLong(0, manga_id)
    }
    notifyQueries(230241328) { emit ->
      emit("mangas_categories")
      // Also emits mangas, so queries over that table refresh after a manga loses its categories.
      emit("mangas")
    }
  }

  public fun insert(manga_id: Long, category_id: Long): QueryResult.Value<Long> {
    // This cast requires an AndroidSqliteDriver, and any other driver type throws
    // ClassCastException here.
    val result = (driver as AndroidSqliteDriver).execute(-1_151_465_032, """
    |INSERT INTO mangas_categories(manga_id, category_id)
    |VALUES (?, ?)
    """.trimMargin(), 2) {
      bindLong(0, manga_id)
      bindLong(1, category_id)
    }
    notifyQueries(-1_151_465_032) { emit ->
      emit("mangas_categories")
    }
    return result
  }
}
