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
    // The details the manga screen shows: people, summary, genres and publishing status (0 unknown,
    // 1 ongoing to 6 on hiatus) and the reader's own notes.
    val author: String? = null,
    val artist: String? = null,
    val description: String? = null,
    val genre: List<String>? = null,
    val status: Long = 0L,
    val notes: String = "",
)
