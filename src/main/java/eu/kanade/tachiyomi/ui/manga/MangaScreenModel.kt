/*
 * Holds the manga screen in one State value that load() rebuilds from the database: the manga row,
 * its chapters in source order, and counters read by raw SQL. Each database write runs through the
 * driver or the generated queries and then calls load(). Selection, the open dialog, the refresh
 * flag and the last error live only in the state, and load() copies them across reloads. refresh()
 * and saveCover() run in screenModelScope and write their outcome into the Success state when they
 * finish.
 */
package eu.kanade.tachiyomi.ui.manga

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.all.MangaDex
import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.ui.main.MainActivityLambda5
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.data.Database
import tachiyomi.data.StringListColumnAdapter
import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.service.SourceManager
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlin.math.floor

/**
 * The manga screen's model: reads the manga [mangaId] and its chapters from the database, and
 * writes the library, read, bookmark, info, fetch interval, notes and category changes the screen
 * asks for; a refresh stores the chapters its source lists that the database lacks.
 */
class MangaScreenModel(
    val mangaId: Long,
    val isFromSource: Boolean,
    private val driver: SqlDriver = Injekt.get(),
    private val database: Database = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
) : ScreenModel {
    /**
     * Starts as Loading; each load() replaces it with NotFound when no row has mangaId, and
     * otherwise with Success.
     */
    sealed interface State {
        data object Loading : State

        /** The manga not found in the database. */
        data object NotFound : State

        /**
         * Only load() builds this, and other methods replace it with copies; a field that load()
         * doesn't read from the database survives a reload only because load() copies it from the
         * previous value.
         */
        data class Success(
            val manga: Manga,
            val sourceName: String,
            val chapters: List<ChapterList.Item>,
            val isFromSource: Boolean,
            val isRefreshingData: Boolean = false,
            val relatedMangas: List<Manga> = emptyList(),
            val nextUpdate: Instant = Instant.EPOCH,
            /** The fetch interval in days; 0 while it is not set. */
            val fetchInterval: Int = 0,
            val trackCount: Long = 0L,
            val isStubSource: Boolean = false,
            val isIncognito: Boolean = false,
            val dialog: Dialog? = null,
            /** Why the last refresh failed. */
            val error: String? = null,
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

    /** The dialogs the screen opens over itself. */
    enum class Dialog { EditInfo, SetFetchInterval, EditNotes, ChangeCategory, Cover }

    var state: State = State.Loading
        private set

    /**
     * Stores the new state before returning it, so the return value and state are the same.
     */
    fun load(): State {
        val manga = readManga()
        state = if (manga == null) {
            State.NotFound
        } else {
            // Keeps the previous selection by chapter id; a chapter no longer in the database
            // drops out of it.
            val selected = (state as? State.Success)?.chapters.orEmpty().filter { it.selected }.map { it.id }.toSet()
            // Rows map onto Chapter by position, so the argument order must follow Chapter's
            // constructor; sorting puts source order 0 first.
            val chapters = database.ehQueries.getChaptersByMangaIds(listOf(mangaId)).executeAsList()
                .map {
                    Chapter(
                        it._id, it.manga_id, it.url, it.name, it.chapter_number, it.read, it.scanlator, it.bookmark,
                        it.last_page_read, it.source_order, it.date_fetch, it.date_upload,
                    )
                }
                .sortedBy { it.sourceOrder }
                .map { ChapterList.Item(it, it.id in selected) }
            val previous = state as? State.Success
            // When sourceManager gives null, the name falls back to the source id as text and
            // isStubSource is set.
            val source = sourceManager.get(manga.source)
            // A null next_update reads as 0 and so as Instant.EPOCH; trackCount is the number of
            // manga_sync rows for the manga; incognito is read again on every load.
            State.Success(
                manga, source?.name ?: manga.source.toString(), chapters, isFromSource,
                isRefreshingData = previous?.isRefreshingData ?: false,
                nextUpdate = Instant.ofEpochMilli(readLong("SELECT coalesce(next_update, 0) FROM mangas WHERE _id = ?")),
                fetchInterval = readLong("SELECT calculate_interval FROM mangas WHERE _id = ?").toInt(),
                trackCount = readLong("SELECT count(*) FROM manga_sync WHERE manga_id = ?"),
                isStubSource = source == null,
                isIncognito = Injekt.get<PreferenceStore>().getBoolean("incognito_mode", false).get(),
                dialog = previous?.dialog,
                error = previous?.error,
            )
        }
        return state
    }

    /**
     * Binds mangaId to the only parameter and reads the first column of the first row, so the
     * query must yield a row whose first column is not null.
     */
    private fun readLong(sql: String): Long =
        driver.executeQuery(null, sql, { cursor -> cursor.next(); QueryResult.Value(cursor.getLong(0)!!) }, 1) { bindLong(0, mangaId) }.value

    /**
     * The sql takes the value as its first parameter and the id as its second; a Long binds as an
     * integer, a String or null as text, and any other type fails the cast.
     */
    private fun update(sql: String, value: Any?) {
        driver.execute(null, sql, 2) {
            when (value) {
                is Long -> bindLong(0, value)
                else -> bindString(0, value as String?)
            }
            bindLong(1, mangaId)
        }
    }

    /** How many dialogs were opened: each opening starts with the values of the database. */
    var dialogOpenings = 0
        private set

    /**
     * Ignored unless a manga is loaded; only a non-null dialog counts as an opening.
     */
    fun showDialog(dialog: Dialog?) {
        val success = state as? State.Success ?: return
        if (dialog != null) dialogOpenings++
        state = success.copy(dialog = dialog)
    }

    /** Writes the edited title and cover url; a blank title keeps the old one. */
    fun updateInfo(title: String, thumbnailUrl: String) {
        // The title is stored trimmed.
        if (title.isNotBlank()) update("UPDATE mangas SET title = ? WHERE _id = ?", title.trim())
        // An empty trimmed url is stored as null, so entering "  " clears the cover url.
        update("UPDATE mangas SET thumbnail_url = ? WHERE _id = ?", thumbnailUrl.trim().ifEmpty { null })
        // The dialog is closed before load(), because load() copies the previous dialog into the
        // new state.
        showDialog(null)
        load()
    }

    /** Sets the fetch interval to [days] and expects the next update that many days from now. */
    fun setFetchInterval(days: Int) {
        // For example, 7 days stores 7 and now + 604,800,000 ms; 0 days makes the next update now.
        // The product is computed in Long.
        update("UPDATE mangas SET calculate_interval = ? WHERE _id = ?", days.toLong())
        update("UPDATE mangas SET next_update = ? WHERE _id = ?", System.currentTimeMillis() + days * 86_400_000L)
        showDialog(null)
        load()
    }

    fun updateNotes(notes: String) {
        // Notes are stored untrimmed.
        update("UPDATE mangas SET notes = ? WHERE _id = ?", notes)
        showDialog(null)
        load()
    }

    /** The id of the category named [name], or null. */
    fun categoryId(name: String): Long? = driver.executeQuery(
        null,
        "SELECT _id FROM categories WHERE name = ?",
        { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getLong(0) else null) },
        1,
    ) { bindString(0, name.trim()) }.value

    /**
     * Makes the category [name] and puts the manga in it alone; a blank name or one a category
     * already has changes nothing.
     */
    fun addToNewCategory(name: String) {
        // categoryId trims the name, so " Manga " clashes with an existing "Manga".
        if (name.isBlank() || categoryId(name) != null) return
        // The new sort is the current category count: with three categories it gets 3 and goes
        // last.
        driver.execute(null, "INSERT INTO categories(name, sort, flags) VALUES (?, (SELECT count(*) FROM categories), 0)", 1) {
            bindString(0, name.trim())
        }
        // Every existing category link is removed first, leaving the manga in the new category
        // only.
        database.mangas_categoriesQueries.deleteMangaCategoryByMangaId(mangaId)
        // The insert above makes this lookup find a row.
        database.mangas_categoriesQueries.insert(mangaId, categoryId(name)!!)
        showDialog(null)
        load()
    }

    /**
     * Asks the manga's source for its chapters and stores those the database lacks, in the
     * source's order; a failure is kept as [State.Success.error].
     */
    fun refresh() {
        // Reloads first so stored chapters are fresh; with no manga loaded nothing happens.
        val success = load() as? State.Success ?: return
        // Only a MangaDex source is asked; for any other source the state stays as load() left it.
        val source = sourceManager.get(success.manga.source) as? MangaDex ?: return
        state = success.copy(isRefreshingData = true, error = null)
        screenModelScope.launch(Dispatchers.Main.immediate) {
            val error = try {
                storeChapters(source.getChapterList(SManga(success.manga.url)))
                null
            } catch (e: Exception) {
                // An exception without a message is reported by its class name.
                e.message ?: e.javaClass.simpleName
            }
            // load() copies isRefreshingData = true from the old state, so the flag and the error
            // are set after it.
            load()
            state = (state as State.Success).copy(isRefreshingData = false, error = error)
        }
    }

    private fun storeChapters(chapters: List<eu.kanade.tachiyomi.source.model.SChapter>) {
        // Chapters are matched by url only; a stored url is skipped even if its name changed.
        val known = database.ehQueries.getChaptersByMangaIds(listOf(mangaId)).executeAsList().map { it.url }.toSet()
        val now = System.currentTimeMillis()
        // The position in the source's list becomes source_order, so the source's first chapter
        // gets 0; already stored chapters keep their old order.
        chapters.forEachIndexed { index, chapter ->
            if (chapter.url in known) return@forEachIndexed
            driver.execute(
                null,
                "INSERT INTO chapters(manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, " +
                    "source_order, date_fetch, date_upload) VALUES (?, ?, ?, ?, 0, 0, 0, ?, ?, ?, ?)",
                8,
            ) {
                bindLong(0, mangaId)
                bindString(1, chapter.url)
                bindString(2, chapter.name)
                bindString(3, chapter.scanlator)
                // "Ch.12.5 Title" stores 12.5 and "Ch.7" stores 7.0; a name without that pattern
                // stores -1.0, which insertMissingCounts treats as having no number.
                bindDouble(4, CHAPTER_NUMBER.find(chapter.name)?.groupValues?.get(1)?.toDouble() ?: -1.0)
                bindLong(5, index.toLong())
                bindLong(6, now)
                bindLong(7, chapter.date_upload)
            }
        }
    }

    /**
     * Columns are read by position and must follow the SELECT list; the result is null when no row
     * has mangaId.
     */
    private fun readManga(): Manga? = driver.executeQuery(
        null,
        "SELECT _id, source, url, title, thumbnail_url, favorite, author, artist, description, genre, status, notes FROM mangas WHERE _id = ?",
        { cursor ->
            QueryResult.Value(
                if (!cursor.next().value) {
                    null
                } else {
                    // favorite is true only for a stored 1; title, url, status and notes must not
                    // be null.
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

    /**
     * Saves the manga's cover, fetched from its url, as `<manga id>.jpg` in [directory]; a failure
     * is kept as [State.Success.error].
     */
    fun saveCover(directory: File) {
        val success = state as? State.Success ?: return
        screenModelScope.launch(Dispatchers.Main.immediate) {
            val error = try {
                // The download and the file write run on the IO dispatcher; the state is written
                // back on the main thread.
                withContext(Dispatchers.IO) {
                    val request = Request.Builder().url(success.manga.thumbnailUrl.orEmpty()).build()
                    Injekt.get<OkHttpClient>().newCall(request).execute().use { response ->
                        val bytes = MainActivityLambda5(HttpSourceLambda1 { it.body!!.bytes() }, 1).call(response) as ByteArray
                        // mkdirs creates the directory when it is missing, and writeBytes replaces
                        // any earlier cover: manga 42 writes 42.jpg.
                        File(directory.apply { mkdirs() }, "$mangaId.jpg").writeBytes(bytes)
                    }
                }
                null
            } catch (e: Exception) {
                e.message ?: e.javaClass.simpleName
            }
            // Closes the dialog whether or not the save worked; success clears an older error. No
            // load() follows.
            state = (state as State.Success).copy(dialog = null, error = error)
        }
    }

    /** Adds the manga to the library or removes it. */
    fun toggleFavorite() {
        // The new value negates the loaded state, so the state must be current for the toggle to
        // be right.
        val manga = (state as? State.Success)?.manga ?: return
        driver.execute(null, "UPDATE mangas SET favorite = ?, date_added = ? WHERE _id = ?", 3) {
            bindBoolean(0, !manga.favorite)
            // date_added is set to now when the manga joins the library and to 0 when it leaves.
            bindLong(1, if (manga.favorite) 0L else System.currentTimeMillis())
            bindLong(2, manga.id)
        }
        load()
    }

    /**
     * Runs one UPDATE per chapter, then a single reload; both directions reset last_page_read to
     * 0, and an empty list only reloads.
     */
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
        // Higher source order means earlier: for an item at 2, unread chapters at 3 and 4 are
        // marked, and chapters already read are left out.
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

    /**
     * Selection lives only in the state, matched by chapter id.
     */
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
         * Captures the number right after "Ch.", with an optional decimal part, such as 12 or
         * 12.5.
         */
        private val CHAPTER_NUMBER = Regex("""Ch\.(\d+(\.\d+)?)""")

        /**
         * Puts a [ChapterList.MissingCount] between two neighbouring chapters whose whole numbers
         * are more than one apart; chapters without a number (negative) are left alone.
         */
        fun insertMissingCounts(chapters: List<ChapterList.Item>): List<ChapterList> {
            val list = ArrayList<ChapterList>()
            chapters.forEachIndexed { index, item ->
                list.add(item)
                val next = chapters.getOrNull(index + 1) ?: return@forEachIndexed
                // Floor makes part chapters whole: 10.5 and 10 both give 10, so there is no gap.
                val higher = floor(item.chapter.chapterNumber)
                val lower = floor(next.chapter.chapterNumber)
                if (higher >= 0 && lower >= 0) {
                    // abs ignores direction: 10 followed by 7 gives 3 - 1 = 2 missing, and
                    // consecutive numbers give 0. The key joins both ids, such as "5-6".
                    val gap = (kotlin.math.abs(higher - lower) - 1).toInt()
                    if (gap > 0) list.add(ChapterList.MissingCount("${item.id}-${next.id}", gap))
                }
            }
            return list
        }
    }
}
