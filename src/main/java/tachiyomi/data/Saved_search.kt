package tachiyomi.data

// Property order drives equals, hashCode and toString; the public constructor takes a different order.
public data class Saved_search private constructor(
  public val _id: Long,
  public val source: Long,
  public val name: String,
  public val query: String?,
  public val filters_json: String?,
) {
  /**
   * Callers pass name first and _id third. When adding a field, map it into the private order.
   */
  public constructor(
    name: String,
    query: String?,
    _id: Long,
    filters_json: String?,
    source: Long,
  ) : this(_id, source, name, query, filters_json)
}
