/*
 * Declares two constants, so an exhaustive when over the strategy must handle both.
 */
package eu.kanade.tachiyomi.source.model

/**
 * How a library update treats an entry: ALWAYS_UPDATE fetches its chapters on every update,
 * ONLY_FETCH_ONCE only while it has never been fetched.
 */
enum class UpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}
