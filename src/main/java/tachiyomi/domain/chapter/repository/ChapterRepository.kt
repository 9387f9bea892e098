package tachiyomi.domain.chapter.repository

/** Chapters of the library. */
interface ChapterRepository
