package tachiyomi.domain.manga.model

/**
 * A manga as the app keeps it: its source, url, title, cover and whether it is in the library.
 */
data class Manga(
    val id: Long,
    val source: Long,
    val url: String,
    val title: String,
    val thumbnailUrl: String? = null,
    val favorite: Boolean = false,
)
