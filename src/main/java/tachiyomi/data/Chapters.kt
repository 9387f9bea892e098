package tachiyomi.data

/**
 * One row of the chapters table, in column order. scanlator is the only nullable column.
 */
public data class Chapters(
  public val _id: Long,
  public val manga_id: Long,
  public val url: String,
  public val name: String,
  public val scanlator: String?,
  public val read: Boolean,
  public val bookmark: Boolean,
  public val last_page_read: Long,
  public val chapter_number: Double,
  public val source_order: Long,
  public val date_fetch: Long,
  public val date_upload: Long,
  public val last_modified_at: Long,
  public val version: Long,
  public val is_syncing: Long,
)
