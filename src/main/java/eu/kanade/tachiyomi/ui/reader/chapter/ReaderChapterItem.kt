package eu.kanade.tachiyomi.ui.reader.chapter

import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga

/** A chapter in the reader's chapter list, marked when it is the one being read. */
data class ReaderChapterItem(val chapter: Chapter, val manga: Manga, val isCurrent: Boolean)
