/*
 * Immutable row value of eleven fields, with equality over every field, in which only manga_id may
 * be null.
 */
package tachiyomi.data

/**
 * Every property is a public val, so changed values have to be made through copy().
 */
public data class Merged(
  public val _id: Long,
  public val info_manga: Boolean,
  public val get_chapter_updates: Boolean,
  public val chapter_sort_mode: Long,
  public val chapter_priority: Long,
  public val download_chapters: Boolean,
  public val merge_id: Long,
  public val merge_url: String,
  public val manga_id: Long?,
  public val manga_url: String,
  public val manga_source: Long,
)
