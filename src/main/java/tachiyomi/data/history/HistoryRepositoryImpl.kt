/*
 * Serves reading history from the database. Each method runs one history query through the shared
 * handler: awaitList for the read and await for the three removals. Query rows are mapped by
 * position into the domain history model, and the manga columns of each row are folded into its
 * cover.
 */
package tachiyomi.data.history

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.history.model.HistoryWithRelations
import tachiyomi.domain.history.repository.HistoryRepository
import tachiyomi.domain.manga.model.MangaCover
import java.util.Date

class HistoryRepositoryImpl(
    val handler: DatabaseHandler,
) : HistoryRepository {
    override suspend fun getHistory(query: String): List<HistoryWithRelations> =
        handler.awaitList {
            // The lambda's parameters must follow the query's column order. lastRead stays null
            // when the row has none; otherwise its milliseconds become a Date.
            historyQueries.getHistoryByMangaTitle(query) { id, chapterId, mangaId, title, thumbnailUrl, source, favorite, coverLastModified, chapterNumber, lastRead, timeRead ->
                HistoryWithRelations(
                    id,
                    chapterId,
                    mangaId,
                    title,
                    chapterNumber,
                    lastRead?.let(::Date),
                    timeRead,
                    MangaCover(mangaId, source, favorite, thumbnailUrl, coverLastModified),
                )
            }
        }

    override suspend fun removeHistory(ids: Collection<Long>) {
        handler.await { historyQueries.removeHistoryByIds(ids) }
    }

    override suspend fun removeAllHistoryByMangaId(mangaId: Long) {
        handler.await { historyQueries.removeHistoryByMangaId(mangaId) }
    }

    override suspend fun removeAllHistory() {
        handler.await { historyQueries.removeAllHistory() }
    }
}
