/*
 * Holds a chapter repository as its only public field, with no methods.
 */
package eu.kanade.domain.chapter.interactor

import tachiyomi.domain.chapter.repository.ChapterRepository

class GetAvailableScanlators(
    val chapterRepository: ChapterRepository,
)
