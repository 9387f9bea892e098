/*
 * Forwards the query to the history repository and returns its rows unchanged, adding no filtering
 * or ordering of its own.
 */
package tachiyomi.domain.history.interactor

import tachiyomi.domain.history.model.HistoryWithRelations
import tachiyomi.domain.history.repository.HistoryRepository

class GetHistory(
    val historyRepository: HistoryRepository,
) {
    /** Per manga the chapter read last whose manga title holds [query], newest first. */
    suspend fun await(query: String): List<HistoryWithRelations> = historyRepository.getHistory(query)
}
