/*
 * Shows a source's listing from the database rather than the network. The entries are read on each
 * composition, wrapped as paging items and laid out in a lazy grid, with a title above them and a
 * no-results note below.
 */
package eu.kanade.tachiyomi.ui.browse.source.browse

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import androidx.paging.compose.LazyPagingItems
import app.komikku.beta.R
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.util.plainText
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenModel
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreenLambda28
import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.data.Database
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The manga of source [sourceId], for [listingQuery] (popular, latest or a search). */
data class BrowseSourceScreen(val sourceId: Long, val listingQuery: String?) : Screen {
    /**
     * The key includes both the source and the query, so each listing of the same source is a
     * separate navigator entry.
     */
    override val key: String get() = "browse-source-$sourceId-$listingQuery"

    /**
     * The entries the database holds for the source whose title or genres hold [listingQuery] (all
     * for null), in the browse grid; an entry opens as one from the source (the screen has no
     * selection mode, so both of the grid's callbacks open it).
     */
    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1948421657)
        val navigator = LocalNavigator.current(composer)!!
        // Capped at the feed size, so a listing shows at most ten entries.
        val mangas = Injekt.get<Database>().feed_saved_searchQueries
            .selectSourceMangas(sourceId, listingQuery, FeedScreenModel.RESULTS_PER_FEED, ::Manga).executeAsList()
        // A null query shows the latest label in place of query text.
        plainText(listingQuery ?: StringResources_androidKt.stringResource(R.string.feed_latest, composer, 0), composer)
        val grid = LazyGridIntervalContent()
        val open = SourceFeedScreenLambda28(navigator)
        // Each entry is wrapped in its own StateFlow because that is what the grid cell reads. The
        // empty selection and the false selection mode keep every press on the click path.
        `MenuKt$$ExternalSyntheticLambda0`(LazyPagingItems(mangas.map { MutableStateFlow(it) }), open, open, emptyList<Manga>(), false).invoke(grid)
        grid.compose(composer)
        // The latest listing shows no message even when it is empty; only a search without hits
        // says so.
        if (mangas.isEmpty() && listingQuery != null) {
            plainText(StringResources_androidKt.stringResource(R.string.no_results_found_for, arrayOf(listingQuery), composer, 0), composer)
        }
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }
}
