/*
 * Tracks a batch recommendation search as a state flow of SearchStatus, which moves from Idle
 * through Processing to Finished.
 */
package exh.recs.batch

import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.domain.manga.model.Manga

/** Where a batch recommendation search is. */
sealed class SearchStatus {
    data object Idle : SearchStatus()

    data object Initializing : SearchStatus()

    /**
     * current counts from 1 up to total.
     */
    data class Processing(val manga: Manga, val current: Int, val total: Int) : SearchStatus()

    data class Finished(val results: Map<Manga, List<Manga>>) : SearchStatus()
}

/** A recommendation search over a selection; [recommend] finds the recommendations of one manga. */
class RecommendationSearch(val recommend: suspend (Manga) -> List<Manga> = { emptyList() }) {
    // Starts Idle; collectors see each status that is assigned to value.
    val status = MutableStateFlow<SearchStatus>(SearchStatus.Idle)
}
