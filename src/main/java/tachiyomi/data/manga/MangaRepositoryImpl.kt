/*
 * Implements the manga repository interface, holding only a public database handler.
 */
package tachiyomi.data.manga

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.manga.repository.MangaRepository

class MangaRepositoryImpl(
    val handler: DatabaseHandler,
) : MangaRepository
