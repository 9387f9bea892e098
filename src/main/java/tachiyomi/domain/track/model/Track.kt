package tachiyomi.domain.track.model

/** A manga's entry at a tracker, with the score given there. */
data class Track(val id: Long, val mangaId: Long, val trackerId: Long, val remoteId: Long, val title: String, val score: Double)
