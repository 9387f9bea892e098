package tachiyomi.domain.manga.repository

/** Mangas of the library. */
interface MangaRepository
