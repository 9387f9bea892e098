/*
 * Leaves both id and name abstract, so each concrete source must supply them.
 */
package eu.kanade.tachiyomi.source.online

/** A source reached over HTTP, known by its [id]. */
abstract class HttpSource {
    abstract val id: Long

    abstract val name: String
}
