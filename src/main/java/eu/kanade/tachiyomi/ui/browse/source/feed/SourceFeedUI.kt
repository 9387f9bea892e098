/*
 * Sealed, so a when over a row must cover both the latest row and the saved-search rows; results
 * is declared once here, so rendering can read it without matching the variant.
 */
package eu.kanade.tachiyomi.ui.browse.source.feed

import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.SavedSearch

/** One row of a source's feed: its latest entries, or one of its saved searches as a feed. */
sealed interface SourceFeedUI {
    val results: List<Manga>?

    data class Latest(override val results: List<Manga>?) : SourceFeedUI

    data class SourceSavedSearch(
        val feed: FeedSavedSearch,
        val savedSearch: SavedSearch,
        override val results: List<Manga>?,
    ) : SourceFeedUI
}
