package tachiyomi.domain.manga.model

/** A manga's cover as the image loader asks for it. */
data class MangaCover(val mangaId: Long, val sourceId: Long, val isMangaFavorite: Boolean, val url: String?, val lastModified: Long)
