package tachiyomi.domain.source.model

/** A search saved for a source: its name, query and filters. */
data class SavedSearch(val id: Long, val source: Long, val name: String, val query: String?, val filtersJson: String?)
