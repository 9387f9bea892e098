/*
 * Searches recommendations for each selected manga in order, publishing progress to search.status
 * and then the whole results map at the end.
 */
package exh.recs

import exh.recs.batch.RecommendationSearch
import exh.recs.batch.SearchStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import tachiyomi.domain.manga.model.Manga

/**
 * The batch recommendation search as a launched block: each selected manga in turn, then the
 * results by manga. [flags] is the launch's mask and is not read.
 */
class `RecommendsScreenModel$1`(
    val search: RecommendationSearch,
    val selection: List<Manga>,
    val completion: Continuation<*>?,
    val flags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val results = LinkedHashMap<Manga, List<Manga>>()
        // Progress counts from 1: three mangas publish 1/3, 2/3 and 3/3. An empty selection goes
        // straight to Finished with no results.
        selection.forEachIndexed { index, manga ->
            search.status.value = SearchStatus.Processing(manga, index + 1, selection.size)
            // Blocks for each manga in turn; a repeated manga replaces its earlier result in the
            // insertion-ordered map.
            results[manga] = runBlocking { search.recommend(manga) }
        }
        search.status.value = SearchStatus.Finished(results)
        return Unit
    }
}
