/*
 * Holds one history entry, where last_read may be null but time_read may not.
 */
package tachiyomi.data

import java.util.Date

public data class History(
  public val _id: Long,
  public val chapter_id: Long,
  public val last_read: Date?,
  public val time_read: Long,
) {
  public class Adapter
}
