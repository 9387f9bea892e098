/*
 * Forwards history removals to the repository. await(5L) clears all history of manga 5, while
 * await(listOf(5L)) removes the history row whose id is 5.
 */
package tachiyomi.domain.history.interactor

import tachiyomi.domain.history.repository.HistoryRepository

class RemoveHistory(
    val historyRepository: HistoryRepository,
) {
    suspend fun awaitAll() = historyRepository.removeAllHistory()

    suspend fun await(ids: Collection<Long>) = historyRepository.removeHistory(ids)

    suspend fun await(mangaId: Long) = historyRepository.removeAllHistoryByMangaId(mangaId)
}
