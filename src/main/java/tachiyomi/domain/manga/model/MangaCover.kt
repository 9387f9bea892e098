package tachiyomi.domain.manga.model

/**
 * What a manga's cover is drawn from: its manga, source, whether it is in the library, the cover
 * url and when the cover last changed.
 */
data class MangaCover(
    val mangaId: Long,
    val sourceId: Long,
    val isMangaFavorite: Boolean,
    val url: String?,
    val lastModified: Long,
)
