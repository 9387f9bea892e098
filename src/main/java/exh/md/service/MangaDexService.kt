/*
 * Fetches one page of a manga's chapter feed over OkHttp. It builds the feed URL with paging,
 * language and exclusion parameters, runs the call blocking on the IO dispatcher, and decodes the
 * body into ChapterListDto.
 */
package exh.md.service

import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.ui.main.MainActivityLambda5
import exh.md.dto.ChapterListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** MangaDex's API at [baseUrl] (a setting; see the MangaDex source). */
class MangaDexService(
    private val client: OkHttpClient,
    private val baseUrl: String,
) {
    /**
     * One page of [mangaId]'s chapter feed in [lang], from [offset], with the scanlation groups'
     * attributes included. [blockedGroups] and [blockedUploaders] are comma-separated ids the
     * server leaves out.
     */
    suspend fun viewChapters(
        mangaId: String,
        lang: String,
        offset: Int,
        blockedGroups: String,
        blockedUploaders: String?,
    ): ChapterListDto = withContext(Dispatchers.IO) {
        // Pages are MAX_LIMIT long, so successive pages start at offsets 0, 500, 1000 and so on;
        // ChapterListDto.total gives the full count.
        val url = "$baseUrl/manga/$mangaId/feed".toHttpUrl().newBuilder()
            .addQueryParameter("limit", MAX_LIMIT.toString())
            .addQueryParameter("offset", offset.toString())
            .addQueryParameter("translatedLanguage[]", lang)
            .addQueryParameter("includes[]", "scanlation_group")
            .apply {
                // Each id becomes its own repeated excludedGroups[] or excludedUploaders[]
                // parameter; an empty id list adds none.
                ids(blockedGroups).forEach { addQueryParameter("excludedGroups[]", it) }
                ids(blockedUploaders).forEach { addQueryParameter("excludedUploaders[]", it) }
            }
            .build()
        // execute() blocks, which is why this runs in the IO context; use closes the response
        // after decoding, and a missing body throws at body!!.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            MainActivityLambda5(HttpSourceLambda1 { Injekt.get<Json>().decodeFromString<ChapterListDto>(it.body!!.string()) }, 3)
                .call(response) as ChapterListDto
        }
    }

    /**
     * Null or blank input gives an empty list; " g1, ,g2," gives [g1, g2].
     */
    private fun ids(list: String?): List<String> =
        list.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    companion object {
        /** The most chapters the feed gives in one page. */
        const val MAX_LIMIT = 500
    }
}
