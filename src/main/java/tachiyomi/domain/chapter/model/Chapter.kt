package tachiyomi.domain.chapter.model

/** A chapter of a manga: its ids, url, name, number and read state. */
data class Chapter(
    val id: Long,
    val mangaId: Long,
    val url: String,
    val name: String,
    val chapterNumber: Double = -1.0,
    val read: Boolean = false,
)
