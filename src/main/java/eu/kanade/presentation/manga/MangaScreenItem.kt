package eu.kanade.presentation.manga

/** The content types of the manga screen's list. */
enum class MangaScreenItem {
    INFO_BOX,
    ACTION_ROW,
    DESCRIPTION_WITH_TAG,
    CHAPTER_HEADER,
    CHAPTER,
    CHAPTER_PREVIEW_ROW,
    RELATED_MANGAS,
}
