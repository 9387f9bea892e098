/*
 * Reads its settings from the default SharedPreferences on each access and fetches chapters
 * through a MangaHandler that is built once, on first use. The id is derived only from the name
 * and the language, so the same language always yields the same id.
 */
package eu.kanade.tachiyomi.source.online.all

import android.content.Context
import android.content.SharedPreferences
import app.komikku.beta.R
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import exh.md.handlers.MangaHandler
import exh.md.handlers.getChapterList
import exh.md.service.MangaDexService
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The MangaDex source in one language. Its API address and the groups and uploaders whose
 * chapters are left out are settings in the app's default SharedPreferences.
 */
class MangaDex(private val context: Context, override val lang: String) : CatalogueSource {
    /**
     * This is a getter, so every read asks Injekt again instead of holding one instance.
     */
    private val prefs get() = Injekt.get<SharedPreferences>()

    /**
     * Built lazily, so the API URL preference is read only once; a later change takes effect only
     * in a new MangaDex object.
     */
    private val mangaHandler by lazy {
        val baseUrl = prefs.getString(URL_KEY, null) ?: context.getString(R.string.mangadex_api_url)
        MangaHandler(MangaDexService(Injekt.get(), baseUrl), lang)
    }

    /**
     * Unset blocked groups are passed as an empty string, while unset blocked uploaders stay null.
     */
    suspend fun getChapterList(manga: SManga): List<SChapter> =
        mangaHandler.getChapterList(
            manga,
            prefs.getString(BLOCKED_GROUPS_KEY, null).orEmpty(),
            prefs.getString(BLOCKED_UPLOADERS_KEY, null),
        )

    override val name: String get() = "MangaDex"

    /** The first 8 bytes of the MD5 of "name/lang/1", as sources are numbered. */
    override val id: Long by lazy {
        // The name is lowercased first; for example, lang "en" hashes "mangadex/en/1". The first
        // eight digest bytes are packed big-endian into a Long, and the sign bit is then cleared
        // so the id is never negative.
        val bytes = java.security.MessageDigest.getInstance("MD5").digest("${name.lowercase()}/$lang/1".toByteArray())
        (0..7).fold(0L) { id, i -> id or ((bytes[i].toLong() and 0xff) shl (8 * (7 - i))) } and Long.MAX_VALUE
    }

    companion object {
        const val URL_KEY = "mangadex_api_url"
        const val BLOCKED_GROUPS_KEY = "mangadex_blocked_groups"
        const val BLOCKED_UPLOADERS_KEY = "mangadex_blocked_uploaders"
    }
}
