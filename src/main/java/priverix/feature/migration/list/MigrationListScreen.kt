/*
 * Runs a migration list. The first composition reads each manga by id with raw SQL, searches the
 * chosen sources for a same-titled alternative, and remembers the rows plus a done count. The
 * content composable calls back with a row; a decision runs migrate before removing the row, so a
 * row without an alternative stays listed.
 */
package priverix.feature.migration.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenModel
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.collections.immutable.toImmutableList
import tachiyomi.data.Database
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.service.SourceManager
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The migration of the manga [mangaIds] to the sources [sourceIds]: each entry shows the
 * alternative found for it in those sources and waits for its decision. "Migrate now" and "copy
 * now" put the alternative in the library in the entry's place (a move also takes the entry out)
 * and count the entry as done; "don't migrate" and "cancel" take it off the list; "migrate all"
 * moves every entry that has an alternative.
 */
data class MigrationListScreen(
    val mangaIds: List<Long>,
    val sourceIds: List<Long> = Injekt.get<SourceManager>().getCatalogueSources().map { it.id },
) : Screen {
    // Lists print as "[1, 2]", so ids 1 and 2 with source 5 give "migration-list-[1, 2]-[5]".
    override val key: String get() = "migration-list-$mangaIds-$sourceIds"

    // items holds the rows still waiting, and finished counts the rows removed as done; 3 rows
    // with one migrated give progress 1 and total 3.
    private class State(val items: MutableState<List<MigratingManga>>, val finished: MutableState<Int>)

    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1130287562)
        var remembered = composer.rememberedValue()
        /**
         * Only the first composition reads and searches, synchronously on the composing thread;
         * ids with no matching row are dropped by mapNotNull.
         */
        if (remembered === Composer.Empty) {
            val mangas = mangaIds.mapNotNull(::readManga)
            remembered = State(mutableStateOf(mangas.map { MigratingManga(it, alternative(it)) }), mutableStateOf(0))
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as State
        val navigator = LocalNavigator.current(composer)
        /**
         * Minus drops the first row equal to item under MigratingManga equality; rows removed as
         * done also raise the finished count.
         */
        val remove = { item: Any?, done: Boolean ->
            state.items.value = state.items.value - (item as MigratingManga)
            if (done) state.finished.value += 1
        }
        val decide = { item: Any?, copy: Boolean -> if (migrate(item as MigratingManga, copy)) remove(item, true) }
        /**
         * Callbacks in order: open the manga, browse the first source by title (nothing happens
         * when sourceIds is empty), skip, migrate, copy, cancel, migrate all, go back. Skip and
         * cancel drop the row without counting it. Migrate all filters the list before iterating,
         * so removals do not disturb its loop.
         */
        MigrationListScreenContentKt.MigrationListScreenContent(
            state.items.value.toImmutableList(),
            state.items.value.isEmpty(),
            state.finished.value,
            { manga: Any? -> navigator?.push(MangaScreen((manga as Manga).id)) },
            { item: Any? -> sourceIds.firstOrNull()?.let { navigator?.push(BrowseSourceScreen(it, (item as MigratingManga).manga.title)) } },
            { item: Any? -> remove(item, false) },
            { item: Any? -> decide(item, false) },
            { item: Any? -> decide(item, true) },
            { item: Any? -> remove(item, false) },
            { copy: Any? -> state.items.value.filter { it.result != null }.forEach { decide(it, copy as Boolean) } },
            { navigator?.pop() },
            composer,
            0,
        )
        /**
         * The restart block calls Content again on the same screen.
         */
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }

    // Columns are read by position into Manga's constructor: id, source, url, title, thumbnail,
    // favorite. No row gives null, and a NULL in a required column throws.
    private fun readManga(id: Long): Manga? = Injekt.get<SqlDriver>().executeQuery(
        null,
        "SELECT _id, source, url, title, thumbnail_url, favorite FROM mangas WHERE _id = ?",
        { cursor ->
            QueryResult.Value(
                if (cursor.next().value) Manga(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getBoolean(5)!!) else null,
            )
        },
        1,
    ) { bindLong(0, id) }.value

    /**
     * The first entry that the selected sources' listings find for [manga]'s title, with that very
     * title (case aside), other than [manga] itself.
     */
    private fun alternative(manga: Manga): Manga? = sourceIds.firstNotNullOfOrNull { source ->
        Injekt.get<Database>().feed_saved_searchQueries.selectSourceMangas(source, manga.title, FeedScreenModel.RESULTS_PER_FEED, ::Manga)
            .executeAsList()
            .firstOrNull { it.id != manga.id && it.title.equals(manga.title, ignoreCase = true) }
    }

    /**
     * Puts the alternative of [item] in the library with the entry's categories, its chapters taking
     * the read and bookmark state of the entry's chapters of the same number; unless [copy], takes
     * the entry out of the library. False, writing nothing, when the entry has no alternative.
     */
    private fun migrate(item: MigratingManga, copy: Boolean): Boolean {
        val to = item.result?.id ?: return false
        val from = item.manga.id
        val driver = Injekt.get<SqlDriver>()
        // The favorite = 0 guard leaves an alternative that is already in the library, and its
        // date_added, untouched.
        driver.execute(null, "UPDATE mangas SET favorite = 1, date_added = ? WHERE _id = ? AND favorite = 0", 2) {
            bindLong(0, System.currentTimeMillis())
            bindLong(1, to)
        }
        // Copies only the categories the target lacks: with the source in categories 1 and 2 and
        // the target in 2, only the target's row for 1 is inserted.
        driver.execute(
            null,
            "INSERT INTO mangas_categories(manga_id, category_id) SELECT ?, category_id FROM mangas_categories " +
                "WHERE manga_id = ? AND category_id NOT IN (SELECT category_id FROM mangas_categories WHERE manga_id = ?)",
            3,
        ) {
            bindLong(0, to)
            bindLong(1, from)
            bindLong(2, to)
        }
        // Only target chapters whose number a source chapter shares are updated, so each max
        // always has rows to read; negative numbers are skipped. With two source chapter 5 rows,
        // one of them read, target chapter 5 becomes read.
        driver.execute(
            null,
            "UPDATE chapters SET " +
                "read = (SELECT max(old.read) FROM chapters old WHERE old.manga_id = ? AND old.chapter_number = chapters.chapter_number), " +
                "bookmark = (SELECT max(old.bookmark) FROM chapters old WHERE old.manga_id = ? AND old.chapter_number = chapters.chapter_number) " +
                "WHERE manga_id = ? AND chapter_number >= 0 AND chapter_number IN (SELECT chapter_number FROM chapters WHERE manga_id = ?)",
            4,
        ) {
            // Binding order follows the placeholders: both subqueries take the source, the outer
            // WHERE takes the target, and the IN subquery takes the source.
            bindLong(0, from)
            bindLong(1, from)
            bindLong(2, to)
            bindLong(3, from)
        }
        if (!copy) {
            // A move takes the source out of the library and clears its date_added too.
            driver.execute(null, "UPDATE mangas SET favorite = 0, date_added = 0 WHERE _id = ?", 1) { bindLong(0, from) }
        }
        return true
    }
}
