/*
 * Adapts a one-argument chapter-list callback to the screen model; each call flips the item's
 * current flag, and any classId other than 0 or 1 marks earlier chapters read.
 */
package eu.kanade.tachiyomi.ui.manga

/**
 * Chapter actions of the manga screen on its model; [classId] selects which one runs. 0 toggles
 * the read state of a chapter, 1 its bookmark, 2 marks the chapters before it read.
 */
class MangaScreenExternalSyntheticLambda23(
    @JvmField val screenModel: MangaScreenModel,
    @JvmField val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A value that is not a ChapterList.Item throws ClassCastException here.
        val item = value as ChapterList.Item
        when (classId) {
            0 -> screenModel.markChaptersRead(listOf(item), !item.chapter.read)
            1 -> screenModel.bookmarkChapters(listOf(item), !item.chapter.bookmark)
            else -> screenModel.markPreviousChaptersRead(item)
        }
        return Unit
    }
}
