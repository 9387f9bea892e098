package eu.kanade.tachiyomi.ui.reader.chapter

import tachiyomi.domain.chapter.model.Chapter

/** A chapter in the reader's chapter list; [isCurrent] marks the one being read. */
data class ReaderChapterItem(val chapter: Chapter, val isCurrent: Boolean)
