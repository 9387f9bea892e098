/*
 * Pairs a source id with a count as an immutable value.
 */
package tachiyomi.data

public data class GetSourceIdWithFavoriteCount(
  public val source: Long,
  public val count: Long,
)
