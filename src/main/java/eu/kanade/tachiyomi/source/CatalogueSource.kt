/*
 * Exposes only read-only properties, so an implementer may compute them lazily, as MangaDex does
 * with id.
 */
package eu.kanade.tachiyomi.source

/** A source whose catalogue the app browses: known by its id, with its name and language. */
interface CatalogueSource {
    val id: Long
    val name: String
    val lang: String
}
