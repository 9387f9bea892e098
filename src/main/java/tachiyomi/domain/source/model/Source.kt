package tachiyomi.domain.source.model

/**
 * A source as the app lists it: its id, language and name.
 */
data class Source(
    val id: Long,
    val lang: String,
    val name: String,
    val supportsLatest: Boolean = false,
    val isStub: Boolean = false,
)
