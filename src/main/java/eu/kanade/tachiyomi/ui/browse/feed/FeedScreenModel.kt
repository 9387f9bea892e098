/*
 * Builds the browse feed synchronously from the database. load reads the global feeds with their
 * saved searches, runs one entry query per feed and replaces the whole state at once. Creating or
 * deleting a feed writes to the database and then calls load, so the state mirrors the tables
 * after each change.
 */
package eu.kanade.tachiyomi.ui.browse.feed

import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tachiyomi.data.Database
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.SavedSearch
import tachiyomi.domain.source.service.SourceManager
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** One feed as the browse feed shows it: its title and subtitle and the entries it found. */
data class FeedItemUI(
    val feed: FeedSavedSearch,
    val savedSearch: SavedSearch?,
    val source: CatalogueSource?,
    val title: String,
    val subtitle: String,
    val results: List<Manga>?,
)

/** The browse feed's state: its feeds (null while loading). */
data class FeedScreenState(
    val items: List<FeedItemUI>? = null,
) {
    val isLoading: Boolean get() = items == null

    /**
     * Null items mean loading and an empty list means loaded with no feeds, so the two flags are
     * never both true.
     */
    val isEmpty: Boolean get() = items?.isEmpty() == true
}

/**
 * The browse feed's model: reads the global feeds from the database, each with the entries the
 * database holds for its source (its saved search's query filters them by title), and adds and
 * removes feeds.
 */
class FeedScreenModel(
    private val database: Database = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
) {
    /**
     * Only this model writes the state; screens read it through the read-only view below.
     */
    private val mutableState = MutableStateFlow(FeedScreenState())
    val state: StateFlow<FeedScreenState> = mutableState.asStateFlow()

    init {
        // load runs synchronously here, so the state already holds the feeds when construction
        // returns.
        load()
    }

    fun load() {
        // true limits the query to global feeds. A feed whose savedSearch is null is paired with
        // null and shows the source's latest entries.
        val feeds = database.feed_saved_searchQueries.selectFeeds(true) { id, source, savedSearch, global, order, name, query ->
            FeedSavedSearch(id, source, savedSearch, global, order) to
                savedSearch?.let { SavedSearch(it, source, name.orEmpty(), query, null) }
        }.executeAsList()
        mutableState.value = FeedScreenState(
            feeds.map { (feed, savedSearch) ->
                val source = sourceManager.get(feed.source)
                // The title falls back from the search name to the source name to the raw id. For
                // example, an unknown source 42 with no saved search gives the title "42" and an
                // empty subtitle.
                FeedItemUI(
                    feed,
                    savedSearch,
                    source,
                    savedSearch?.name ?: source?.name ?: feed.source.toString(),
                    if (savedSearch != null) source?.name.orEmpty() else source?.lang.orEmpty(),
                    database.feed_saved_searchQueries.selectSourceMangas(feed.source, savedSearch?.query, RESULTS_PER_FEED, ::Manga)
                        .executeAsList(),
                )
            },
        )
    }

    /** The sources a feed can be added for. */
    fun getSources(): List<CatalogueSource> = sourceManager.getCatalogueSources()

    /** Adds a feed of [source]'s latest entries; none picked adds nothing. */
    fun createFeed(source: CatalogueSource?) {
        if (source == null) return
        database.feed_saved_searchQueries.insert(source.id, null, true)
        load()
    }

    fun deleteFeed(feed: FeedSavedSearch) {
        database.feed_saved_searchQueries.deleteById(feed.id)
        load()
    }

    companion object {
        const val RESULTS_PER_FEED = 10L
    }
}
