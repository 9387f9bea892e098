/*
 * Wires the browse feed screen to navigation and to FeedScreenModel. The screen model is created
 * once and kept in the composition's remembered slot, and its state is read again on each
 * recomposition. Each callback either pushes a screen onto the navigator or changes the feeds and
 * reloads them.
 */
package eu.kanade.tachiyomi.ui.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.tab.TabOptions
import eu.kanade.presentation.browse.FeedScreenKt
import eu.kanade.presentation.util.Tab
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenModel
import eu.kanade.tachiyomi.ui.browse.feed.FeedTabLambda16
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.SavedSearch

/**
 * The browse tab of the home screen: the browse feed over its screen model. A feed's header opens
 * the source's feed, an entry opens the manga, a long press adds it to the library or removes it.
 */
object BrowseTab : Tab {
    /**
     * Keeps the object a singleton after deserialization by returning the existing instance
     * instead of a copy.
     */
    private fun readResolve(): Any = BrowseTab

    override fun getOptions(composer: ComposerImpl, changed: Int): TabOptions =
        TabOptions(3.toUShort(), StringResources_androidKt.stringResource(R.string.label_browse, composer, 0))

    override fun Content(composer: ComposerImpl, changed: Int) {
        composer.startReplaceGroup(-1597390929)
        // Requires a navigator provided above this tab; without one, the !! throws.
        val navigator = LocalNavigator.current(composer)!!
        var model = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the model is built only on the
        // first composition and reused afterwards.
        if (model === Composer.Empty) {
            model = FeedScreenModel()
            composer.updateRememberedValue(model)
        }
        val screenModel = model as FeedScreenModel
        FeedScreenKt.FeedScreen(
            screenModel.state.value,
            PaddingValues(),
            { savedSearch: Any?, source: Any? -> navigator.push(SourceFeedScreen((source as CatalogueSource).id, savedSearch as SavedSearch)) },
            { source: Any? -> navigator.push(SourceFeedScreen((source as CatalogueSource).id)) },
            { feed: Any? -> screenModel.deleteFeed(feed as FeedSavedSearch) },
            { manga: Any? ->
                MangaScreenModel((manga as Manga).id, true).apply { load() }.toggleFavorite()
                // Reloads the feed so its entries are read again after the favorite changes.
                screenModel.load()
            },
            { source: Any? -> screenModel.createFeed(source as CatalogueSource?) },
            screenModel.getSources(),
            { screenModel.load() },
            FeedTabLambda16(navigator),
            composer as GapComposer,
            0,
        )
        // Closes the group opened at the start; the start and end calls must pair on every path.
        composer.endReplaceGroup()
    }
}
