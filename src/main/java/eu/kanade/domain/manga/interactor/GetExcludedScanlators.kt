/*
 * Holds a database handler as its only public field and declares no methods.
 */
package eu.kanade.domain.manga.interactor

import tachiyomi.data.DatabaseHandler

class GetExcludedScanlators(
    val handler: DatabaseHandler,
)
