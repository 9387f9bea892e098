/*
 * Declares the reading history operations as suspend functions: one title query, plus removals by
 * history ids, by manga, or of everything.
 */
package tachiyomi.domain.history.repository

import tachiyomi.domain.history.model.HistoryWithRelations

/** Reading history. */
interface HistoryRepository {
    suspend fun getHistory(query: String): List<HistoryWithRelations>

    suspend fun removeHistory(ids: Collection<Long>)

    suspend fun removeAllHistoryByMangaId(mangaId: Long)

    suspend fun removeAllHistory()
}
