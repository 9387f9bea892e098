package tachiyomi.domain.source.model

/** A source of mangas, known by its id. */
data class Source(
    val id: Long,
)
