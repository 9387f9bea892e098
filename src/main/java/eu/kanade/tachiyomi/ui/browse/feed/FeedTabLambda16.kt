/*
 * Wraps the navigator in a callable object so the feed can take it as a click handler; it pushes
 * MangaScreen for the manga's id and returns Unit.
 */
package eu.kanade.tachiyomi.ui.browse.feed

import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import tachiyomi.domain.manga.model.Manga

/** A feed entry's click: opens the manga, as one from a source. */
class FeedTabLambda16(val navigator: Navigator) : (Any?) -> Any? {
    override fun invoke(manga: Any?): Any? {
        navigator.push(MangaScreen((manga as Manga).id, true))
        return Unit
    }
}
