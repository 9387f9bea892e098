package eu.kanade.presentation.more.settings.screen

/**
 * A settings screen whose entries can be found by search.
 */
interface SearchableSettings {
    companion object {
        /** The key of the entry to highlight when the next settings screen opens. */
        var highlightKey: String? = null
    }
}
