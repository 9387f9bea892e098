/*
 * Makes the rows of a chapter list a sealed type, so a when over a row must handle both the
 * missing-count row and the chapter row.
 */
package eu.kanade.tachiyomi.ui.manga

import tachiyomi.domain.chapter.model.Chapter

/** A row of a manga's chapter list: a chapter, or the count of chapters missing before it. */
sealed class ChapterList {
    data class MissingCount(val id: String, val count: Int) : ChapterList()

    /**
     * selected is part of data-class equality, so the same chapter selected and unselected gives
     * two unequal items.
     */
    data class Item(val chapter: Chapter, val selected: Boolean = false) : ChapterList() {
        /**
         * Delegates to the chapter, which lets MangaScreen find an item by comparing this id with
         * a chapter id.
         */
        val id: Long get() = chapter.id
    }
}
