package tachiyomi.domain.source.repository

/** Sources and their mangas. */
interface SourceRepository
