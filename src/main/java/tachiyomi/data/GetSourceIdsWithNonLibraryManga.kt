/*
 * Pairs a source id with a manga count as an immutable value.
 */
package tachiyomi.data

public data class GetSourceIdsWithNonLibraryManga(
  public val source: Long,
  public val manga_count: Long,
)
