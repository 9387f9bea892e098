/*
 * Holds the manga repository as a public property and declares no methods.
 */
package tachiyomi.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

class GetFavorites(
    val mangaRepository: MangaRepository,
)
