package eu.kanade.tachiyomi.ui.manga

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import tachiyomi.data.Database
import tachiyomi.data.StringListColumnAdapter
import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlin.math.floor

/**
 * The manga screen's model: reads the manga [mangaId] and its chapters from the database, and
 * writes the library, read and bookmark changes the screen asks for.
 */
class MangaScreenModel(
    val mangaId: Long,
    val isFromSource: Boolean,
    private val driver: SqlDriver = Injekt.get(),
    private val database: Database = Injekt.get(),
) {
    sealed interface State {
        data object Loading : State

        /** The manga not found in the database. */
        data object NotFound : State

        data class Success(
            val manga: Manga,
            val sourceName: String,
            val chapters: List<ChapterList.Item>,
            val isFromSource: Boolean,
            val isRefreshingData: Boolean = false,
            val relatedMangas: List<Manga> = emptyList(),
        ) : State {
            /** The chapters, newest first, with the count of missing chapter numbers between two. */
            val chapterListItems: List<ChapterList> by lazy { insertMissingCounts(chapters) }

            val isAnySelected: Boolean get() = chapters.any { it.selected }

            /** The chapters not yet read. */
            val unreadCount: Int get() = chapters.count { !it.chapter.read }

            /** The chapter to continue with: the first unread one in reading order. */
            val nextUnreadChapter: Chapter? get() = chapters.sortedBy { it.chapter.sourceOrder }.lastOrNull { !it.chapter.read }?.chapter
        }
    }

    var state: State = State.Loading
        private set

    fun load(): State {
        val manga = readManga()
        state = if (manga == null) {
            State.NotFound
        } else {
            val selected = (state as? State.Success)?.chapters.orEmpty().filter { it.selected }.map { it.id }.toSet()
            val chapters = database.ehQueries.getChaptersByMangaIds(listOf(mangaId)).executeAsList()
                .map {
                    Chapter(
                        it._id, it.manga_id, it.url, it.name, it.chapter_number, it.read, it.scanlator, it.bookmark,
                        it.last_page_read, it.source_order, it.date_fetch, it.date_upload,
                    )
                }
                .sortedBy { it.sourceOrder }
                .map { ChapterList.Item(it, it.id in selected) }
            State.Success(manga, manga.source.toString(), chapters, isFromSource)
        }
        return state
    }

    private fun readManga(): Manga? = driver.executeQuery(
        null,
        "SELECT _id, source, url, title, thumbnail_url, favorite, author, artist, description, genre, status, notes FROM mangas WHERE _id = ?",
        { cursor ->
            QueryResult.Value(
                if (!cursor.next().value) {
                    null
                } else {
                    Manga(
                        id = cursor.getLong(0)!!,
                        source = cursor.getLong(1)!!,
                        url = cursor.getString(2)!!,
                        title = cursor.getString(3)!!,
                        thumbnailUrl = cursor.getString(4),
                        favorite = cursor.getLong(5) == 1L,
                        author = cursor.getString(6),
                        artist = cursor.getString(7),
                        description = cursor.getString(8),
                        genre = cursor.getString(9)?.let(StringListColumnAdapter::decode),
                        status = cursor.getLong(10)!!,
                        notes = cursor.getString(11)!!,
                    )
                },
            )
        },
        1,
    ) { bindLong(0, mangaId) }.value

    /** Adds the manga to the library or removes it. */
    fun toggleFavorite() {
        val manga = (state as? State.Success)?.manga ?: return
        driver.execute(null, "UPDATE mangas SET favorite = ?, date_added = ? WHERE _id = ?", 3) {
            bindBoolean(0, !manga.favorite)
            bindLong(1, if (manga.favorite) 0L else System.currentTimeMillis())
            bindLong(2, manga.id)
        }
        load()
    }

    fun markChaptersRead(chapters: List<ChapterList.Item>, read: Boolean) {
        for (item in chapters) {
            driver.execute(null, "UPDATE chapters SET read = ?, last_page_read = 0 WHERE _id = ?", 2) {
                bindBoolean(0, read)
                bindLong(1, item.id)
            }
        }
        load()
    }

    /** Marks read every chapter before [item] in reading order. */
    fun markPreviousChaptersRead(item: ChapterList.Item) {
        val chapters = (state as? State.Success)?.chapters ?: return
        markChaptersRead(chapters.filter { it.chapter.sourceOrder > item.chapter.sourceOrder && !it.chapter.read }, true)
    }

    fun bookmarkChapters(chapters: List<ChapterList.Item>, bookmarked: Boolean) {
        for (item in chapters) {
            driver.execute(null, "UPDATE chapters SET bookmark = ? WHERE _id = ?", 2) {
                bindBoolean(0, bookmarked)
                bindLong(1, item.id)
            }
        }
        load()
    }

    fun toggleSelection(item: ChapterList.Item, selected: Boolean) {
        val success = state as? State.Success ?: return
        state = success.copy(chapters = success.chapters.map { if (it.id == item.id) it.copy(selected = selected) else it })
    }

    fun toggleAllSelection(selected: Boolean) {
        val success = state as? State.Success ?: return
        state = success.copy(chapters = success.chapters.map { it.copy(selected = selected) })
    }

    fun invertSelection() {
        val success = state as? State.Success ?: return
        state = success.copy(chapters = success.chapters.map { it.copy(selected = !it.selected) })
    }

    companion object {
        /**
         * Puts a [ChapterList.MissingCount] between two neighbouring chapters whose whole numbers
         * are more than one apart; chapters without a number (negative) are left alone.
         */
        fun insertMissingCounts(chapters: List<ChapterList.Item>): List<ChapterList> {
            val list = ArrayList<ChapterList>()
            chapters.forEachIndexed { index, item ->
                list.add(item)
                val next = chapters.getOrNull(index + 1) ?: return@forEachIndexed
                val higher = floor(item.chapter.chapterNumber)
                val lower = floor(next.chapter.chapterNumber)
                if (higher >= 0 && lower >= 0) {
                    val gap = (kotlin.math.abs(higher - lower) - 1).toInt()
                    if (gap > 0) list.add(ChapterList.MissingCount("${item.id}-${next.id}", gap))
                }
            }
            return list
        }
    }
}
