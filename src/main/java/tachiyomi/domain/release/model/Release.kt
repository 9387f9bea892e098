/*
 * Maps release JSON onto a serializable model; a missing assets field decodes as an empty list.
 */
package tachiyomi.domain.release.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A release as the release server describes it. */
@Serializable
data class Release(
    @SerialName("tag_name") val version: String,
    @SerialName("body") val info: String,
    @SerialName("html_url") val releaseLink: String,
    val assets: List<Asset> = emptyList(),
) {
    /**
     * Only the first asset is used; when there are no assets, the link is empty.
     */
    val downloadLink: String get() = assets.firstOrNull()?.downloadLink.orEmpty()

    @Serializable
    data class Asset(@SerialName("browser_download_url") val downloadLink: String)
}
