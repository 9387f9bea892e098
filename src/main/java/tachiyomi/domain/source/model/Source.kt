package tachiyomi.domain.source.model

/** A source of mangas, known by its id, with its language and name. */
data class Source(
    val id: Long,
    val lang: String = "",
    val name: String = "",
    val supportsLatest: Boolean = false,
    val isStub: Boolean = false,
)
