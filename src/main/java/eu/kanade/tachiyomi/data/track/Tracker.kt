/*
 * A tracking service, identified by id and shown by name, that can turn a track's score into a
 * ten-point value.
 */
package eu.kanade.tachiyomi.data.track

import tachiyomi.domain.track.model.Track

/**
 * A tracking service the user can log in to.
 */
interface Tracker {
    /**
     * TrackerManager.get matches trackers on this id.
     */
    val id: Long
    val name: String

    /** The track's score on a scale of 10. */
    fun get10PointScore(track: Track): Double
}
