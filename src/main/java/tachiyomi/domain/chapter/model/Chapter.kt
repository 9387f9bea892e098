package tachiyomi.domain.chapter.model

/** A chapter of a manga: its ids, url, name, number and read state. */
data class Chapter(
    val id: Long,
    val mangaId: Long,
    val url: String,
    val name: String,
    val chapterNumber: Double = -1.0,
    val read: Boolean = false,
    // Its scanlator, bookmark, reading progress, place in the source's list and dates.
    val scanlator: String? = null,
    val bookmark: Boolean = false,
    val lastPageRead: Long = 0,
    val sourceOrder: Long = 0,
    val dateFetch: Long = 0,
    val dateUpload: Long = 0,
)
