/*
 * Fixed row kinds, each used as both an item key and a content type.
 */
package eu.kanade.presentation.manga

/** The kinds of rows of the manga screen's list. */
enum class MangaScreenItem {
    INFO_BOX,
    ACTION_ROW,
    DESCRIPTION_WITH_TAG,
    CHAPTER_PREVIEW_ROW,
    CHAPTER_HEADER,
    CHAPTER,
}
