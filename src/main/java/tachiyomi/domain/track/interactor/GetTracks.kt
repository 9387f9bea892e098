/*
 * Loads a manga's tracker entries through the database handler, producing one Track per row.
 */
package tachiyomi.domain.track.interactor

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.track.model.Track

/** A manga's entries at the trackers. */
class GetTracks(
    private val handler: DatabaseHandler,
) {
    suspend fun await(mangaId: Long): List<Track> =
        handler.awaitList {
            // Six of the row's columns are kept; a null remoteId becomes 0.
            manga_syncQueries.getTracksByMangaId(mangaId) { id, mangaId, syncId, remoteId, _, title, _, _, _, score, _, _, _, _ ->
                Track(id, mangaId, syncId, remoteId ?: 0L, title, score)
            }
        }
}
