package tachiyomi.view

import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * One row of the libraryView view: the mangas columns followed by the chapter counts, dates and
 * category ids computed for that entry.
 */
public data class LibraryView(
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
  public val totalCount: Long,
  public val readCount: Double,
  public val latestUpload: Long,
  public val chapterFetchedAt: Long,
  public val lastRead: Long,
  public val bookmarkCount: Double,
  public val bookmarkedReadCount: Long,
  public val categories: String,
)
