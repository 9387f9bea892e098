/*
 * Lists the catalogue sources and looks one up by id.
 */
package tachiyomi.domain.source.service

import android.content.Context
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.online.all.MangaDex

class SourceManager(
    val context: Context,
) {
    /** The catalogue sources: MangaDex in the language of the app's configuration. */
    fun getCatalogueSources(): List<CatalogueSource> =
        listOf(MangaDex(context, context.resources.configuration.locales[0].language))

    /**
     * Each call rebuilds the list, so every lookup constructs a new source. An id that matches no
     * source gives null.
     */
    fun get(sourceId: Long): CatalogueSource? = getCatalogueSources().firstOrNull { it.id == sourceId }
}
