/*
 * Looks trackers up by id: the first tracker in list order with that id wins, and an unknown id
 * gives null.
 */
package eu.kanade.tachiyomi.data.track

/** The trackers the app knows. */
class TrackerManager(val trackers: List<Tracker>) {
    fun get(id: Long): Tracker? = trackers.firstOrNull { it.id == id }
}
