package tachiyomi.domain.source.model

/** A feed entry: a source's latest or one of its saved searches, in the global or the source feed. */
data class FeedSavedSearch(val id: Long, val source: Long, val savedSearch: Long?, val global: Boolean, val feedOrder: Long)
