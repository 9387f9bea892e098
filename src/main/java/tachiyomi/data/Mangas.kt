/*
 * Holds one row of the mangas table as an immutable value, including the genre list and
 * UpdateStrategy already converted from their stored forms. Adapter carries the two converters
 * needed to map between those types and the stored columns.
 */
package tachiyomi.data

import app.cash.sqldelight.ColumnAdapter
import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * Being a data class, equality and hashCode cover all twenty-six properties, and copy is how to
 * change one field. The nullable properties accept null, but title, url and notes do not.
 */
public data class Mangas(
  public val _id: Long,
  public val source: Long,
  public val url: String,
  public val artist: String?,
  public val author: String?,
  public val description: String?,
  public val genre: List<String>?,
  public val title: String,
  public val status: Long,
  public val thumbnail_url: String?,
  public val favorite: Boolean,
  public val last_update: Long?,
  public val next_update: Long?,
  public val initialized: Boolean,
  public val viewer: Long,
  public val chapter_flags: Long,
  public val cover_last_modified: Long,
  public val date_added: Long,
  public val filtered_scanlators: String?,
  public val update_strategy: UpdateStrategy,
  public val calculate_interval: Long,
  public val last_modified_at: Long,
  public val favorite_modified_at: Long?,
  public val version: Long,
  public val is_syncing: Long,
  public val notes: String,
) {
  /**
   * Column adapters for genre (stored as text) and update_strategy (stored as an integer).
   */
  public class Adapter(
    public val genreAdapter: ColumnAdapter<List<String>, String>,
    public val update_strategyAdapter: ColumnAdapter<UpdateStrategy, Long>,
  )
}
