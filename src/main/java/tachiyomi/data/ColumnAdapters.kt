/*
 * Converts two Kotlin column types to and from the forms SQLDelight stores.
 */
package tachiyomi.data

import app.cash.sqldelight.ColumnAdapter
import eu.kanade.tachiyomi.source.model.UpdateStrategy

/** Stores a genre list as one text, the items joined by ", ". */
object StringListColumnAdapter : ColumnAdapter<List<String>, String> {
  /**
   * An empty text decodes to an empty list, because split would return one empty item. This
   * matches encode turning an empty list into "".
   */
  override fun decode(databaseValue: String): List<String> =
    if (databaseValue.isEmpty()) emptyList() else databaseValue.split(", ")

  override fun encode(value: List<String>): String = value.joinToString(separator = ", ")
}

/** Stores an UpdateStrategy as its ordinal; an unknown number reads as ALWAYS_UPDATE. */
object UpdateStrategyColumnAdapter : ColumnAdapter<UpdateStrategy, Long> {
  /**
   * Any number outside the entries' index range, negatives included, decodes as ALWAYS_UPDATE.
   */
  override fun decode(databaseValue: Long): UpdateStrategy =
    UpdateStrategy.entries.getOrElse(databaseValue.toInt()) { UpdateStrategy.ALWAYS_UPDATE }

  override fun encode(value: UpdateStrategy): Long = value.ordinal.toLong()
}
