package eu.kanade.domain.manga.model

/** A preview of one page of an entry: its page number and image address. */
data class PagePreview(
    val index: Int,
    val imageUrl: String,
    val source: Long,
)
