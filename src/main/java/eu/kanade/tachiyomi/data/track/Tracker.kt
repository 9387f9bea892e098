package eu.kanade.tachiyomi.data.track

/**
 * A tracking service the user can log in to.
 */
interface Tracker {
    val id: Long
    val name: String

    fun isLoggedIn(): Boolean
}
