/*
 * Splits the text after the first "/g/" on slashes and drops empty pieces. For example,
 * "/g/123/abc/" gives Pair(123, "abc"), while a missing prefix or a non-numeric id throws
 * IllegalArgumentException.
 */
package eu.kanade.tachiyomi.source.online.all

/** Takes a gallery URL ("/g/{id}/{token}/") to its id and token. */
class EHentaiLambda3 {
    operator fun invoke(p0: Any?): Any? {
        val segments = (p0 as String).substringAfter("/g/", "").split('/').filter { it.isNotEmpty() }
        val id = segments.firstOrNull()?.toLongOrNull()
        require(id != null && segments.size >= 2) { "Not a gallery URL: $p0" }
        return id to segments[1]
    }
}
