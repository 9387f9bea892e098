/*
 * Holds the chapter repository as a public property and declares no methods.
 */
package tachiyomi.domain.chapter.interactor

import tachiyomi.domain.chapter.repository.ChapterRepository

class GetChaptersByMangaId(
    val chapterRepository: ChapterRepository,
)
