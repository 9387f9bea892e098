/*
 * Extracts MangaDex ids from urls and converts API timestamps. For example, "/title/abc/" trims to
 * "/title/abc", which gives "abc"; dates in any other format throw DateTimeParseException.
 */
package exh.md.utils

import java.time.OffsetDateTime

object MdUtil {
    /** The manga's id is the last segment of its url ("/manga/{id}" or "/title/{id}/"). */
    fun getMangaId(url: String): String = url.trimEnd('/').substringAfterLast('/')

    /** Dates come as ISO-8601 with an offset ("2021-05-01T12:00:00+00:00"); gives epoch millis. */
    fun parseDate(dateAsString: String): Long =
        OffsetDateTime.parse(dateAsString).toInstant().toEpochMilli()
}
