/*
 * Holds a manga repository as its only public field, with no methods.
 */
package eu.kanade.domain.manga.interactor

import tachiyomi.domain.manga.repository.MangaRepository

class UpdateManga(
    val mangaRepository: MangaRepository,
)
