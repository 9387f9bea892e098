package eu.kanade.domain.manga.model

/** A preview of one page of a manga: its index and image url at its source. */
data class PagePreview(val index: Int, val imageUrl: String, val source: Long)
