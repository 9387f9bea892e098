/*
 * Builds a source's feed from the database each time Content composes: a leading latest row,
 * followed by this source's non-global feeds that have a saved search, each with its entries. The
 * callbacks push listing or manga screens, delete or add feeds, and toggle favorites. They write
 * directly to the database, and the rows are read again only when Content recomposes.
 */
package eu.kanade.tachiyomi.ui.browse.source.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.presentation.browse.SourceFeedScreenKt
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenModel
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import kotlinx.collections.immutable.toImmutableList
import tachiyomi.data.Database
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.SavedSearch
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The feed of source [sourceId]: its latest and its saved searches; [savedSearch], the one it was
 * opened with, can join the feed when it is not in it yet.
 */
data class SourceFeedScreen(val sourceId: Long, val savedSearch: SavedSearch? = null) : Screen {
    /**
     * The key includes the saved search id, so opening the same source with and without a search
     * gives distinct screens.
     */
    override val key: String get() = "source-feed-$sourceId-${savedSearch?.id}"

    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1460381736)
        val navigator = LocalNavigator.current(composer)!!
        val database = Injekt.get<Database>()
        // false selects the non-global feeds; mapNotNull drops rows that belong to other sources
        // or have no saved search.
        val feeds = database.feed_saved_searchQueries.selectFeeds(false) { id, source, savedSearch, global, order, name, query ->
            FeedSavedSearch(id, source, savedSearch, global, order) to savedSearch?.let { SavedSearch(it, source, name.orEmpty(), query, null) }
        }.executeAsList().mapNotNull { (feed, search) ->
            if (feed.source == sourceId && search != null) SourceFeedUI.SourceSavedSearch(feed, search, results(database, search.query)) else null
        }
        // Browse, the latest entries and each saved search lead to the source's listing.
        val browse = { navigator.push(BrowseSourceScreen(sourceId, null)) }
        // The offered saved search is listed only when no feed already holds it by id; for
        // example, opening with search 5 while a feed already uses search 5 offers nothing.
        SourceFeedScreenKt.SourceFeedList(
            (listOf(SourceFeedUI.Latest(results(database, null))) + feeds).toImmutableList(),
            PaddingValues(),
            SourceFeedScreenLambda28(navigator),
            browse,
            browse,
            { search: Any? -> navigator.push(BrowseSourceScreen(sourceId, (search as SavedSearch).query)) },
            { feed: Any? -> database.feed_saved_searchQueries.deleteById((feed as FeedSavedSearch).id) },
            { manga: Any? -> MangaScreenModel((manga as Manga).id, true).apply { load() }.toggleFavorite() },
            { search: Any? -> database.feed_saved_searchQueries.insert(sourceId, (search as SavedSearch).id, false) },
            listOfNotNull(savedSearch).filter { search -> feeds.none { it.savedSearch.id == search.id } },
            composer as GapComposer,
            0,
        )
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }

    /**
     * Runs one query per row, capped at the feed size; a null query gives the latest entries.
     */
    private fun results(database: Database, query: String?): List<Manga> =
        database.feed_saved_searchQueries.selectSourceMangas(sourceId, query, FeedScreenModel.RESULTS_PER_FEED, ::Manga).executeAsList()
}
