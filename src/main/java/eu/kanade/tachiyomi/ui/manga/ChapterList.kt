package eu.kanade.tachiyomi.ui.manga

import tachiyomi.domain.chapter.model.Chapter

/** The entries of a manga's chapter list: a chapter, or a count of chapters missing between two. */
sealed interface ChapterList {
    data class MissingCount(val id: String, val count: Int) : ChapterList

    data class Item(val chapter: Chapter, val selected: Boolean = false) : ChapterList {
        val id: Long get() = chapter.id
    }
}
