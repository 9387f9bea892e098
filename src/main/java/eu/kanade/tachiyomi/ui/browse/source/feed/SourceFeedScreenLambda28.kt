/*
 * Serves as the entry-click handler for both the source feed and the source listing. It pushes
 * MangaScreen with the manga id and returns Unit; an argument that is not a Manga throws
 * ClassCastException.
 */
package eu.kanade.tachiyomi.ui.browse.source.feed

import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import tachiyomi.domain.manga.model.Manga

/** An entry's click in a source's feed: opens the manga, as one from the source. */
class SourceFeedScreenLambda28(val navigator: Navigator) : (Any?) -> Any? {
    override fun invoke(manga: Any?): Any? {
        navigator.push(MangaScreen((manga as Manga).id, true))
        return Unit
    }
}
