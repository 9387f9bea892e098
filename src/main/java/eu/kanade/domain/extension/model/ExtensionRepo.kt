package eu.kanade.domain.extension.model

/** A repository extensions are installed from. */
data class ExtensionRepo(
    val baseUrl: String,
    val name: String,
    val shortName: String?,
    val website: String,
    val signingKeyFingerprint: String,
)
