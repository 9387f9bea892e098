/*
 * Tests chapter-list fetching against LocalServer feeds. chapter builds one feed item's JSON from
 * optional fields and a group list. The first test serves eight chapters in pages of at most two
 * through a MangaDex instance whose preferences set the base URL and a blocked group, then checks
 * which chapters survive and how their name, URL, scanlator and date are formed. The others call
 * MangaHandler directly and check that a failing later page throws, and that paging stops on an
 * empty page.
 */
package exh.md.handlers

import android.content.Context
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.all.MangaDex
import exh.md.service.MangaDexService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MangaHandlerGetChapterListTest {
    private val server = LocalServer()

    @After
    fun stop() = server.close()

    /**
     * Earlier than any run, so the chapter is already published.
     */
    private val past = "2020-01-01T00:00:00+00:00"
    /**
     * Later than any run, so the chapter counts as unpublished.
     */
    private val future = "2999-01-01T00:00:00+00:00"

    private fun chapter(
        id: String, lang: String = "en", vol: String? = null, ch: String? = null, title: String? = null,
        publishAt: String = past, externalUrl: String? = null, groups: String = "",
    ): JsonObject {
        // Wraps a value in quotes, or gives JSON null.
        fun q(s: String?) = s?.let { "\"$it\"" } ?: "null"
        // groups: "id" or "id=name", comma-separated
        val rels = groups.split(',').filter { it.isNotEmpty() }.joinToString(",") {
            // Appending null before take(2) leaves the name null when the entry has no "=".
            val (gid, name) = (it.split('=') + listOf<String?>(null)).take(2)
            "{\"id\":\"$gid\",\"type\":\"scanlation_group\"" + (name?.let { n -> ",\"attributes\":{\"name\":\"$n\"}" } ?: "") + "}"
        }
        // A user relationship is always appended. When there are no groups, the replace removes
        // the comma this leaves at the start of the array.
        return Json.parseToJsonElement(
            """{"id":"$id","type":"chapter","attributes":{"volume":${q(vol)},"chapter":${q(ch)},"title":${q(title)},
            "translatedLanguage":"$lang","publishAt":"$publishAt","readableAt":"2020-01-01T09:00:00+09:00","externalUrl":${q(externalUrl)}},
            "relationships":[$rels,{"id":"u1","type":"user"}]}""".replace("[,", "["),
        ).jsonObject
    }

    @Test
    fun chapterListOfAFeedOfSeveralPages() = runBlocking {
        // With maxLimit 2, the eight chapters arrive as four pages, so later offsets must be
        // requested.
        server.mangaDexFeed(
            "m1",
            listOf(
                chapter("c1", vol = "1", ch = "1", title = "Start", groups = "gB,gA=A"),
                chapter("c2", ch = "2", title = "", groups = "gB"),
                chapter("c3", ch = "3", publishAt = future),
                chapter("c4", publishAt = future, externalUrl = "http://localhost/x", groups = "gN=no group"),
                chapter("c5", ch = "5", groups = "gX=X"),
                chapter("c6", lang = "fr", ch = "6"),
                chapter("c7", vol = "2", ch = "7", groups = "gB=B"),
                chapter("c8", title = "Extra"),
            ),
            maxLimit = 2,
        )
        val context = RuntimeEnvironment.getApplication()
        // Blocking gX drops c5.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString(MangaDex.URL_KEY, "${server.url}/mangadex")
            .putString(MangaDex.BLOCKED_GROUPS_KEY, "gX")
            .commit()

        val chapters = MangaDex(context, "en").getChapterList(SManga("/title/m1/"))

        // c3 is dropped as unpublished, but c4 is kept because it has an external URL. c6 is
        // dropped for its language. An empty title adds nothing, as in c2. gB's name B comes only
        // from c7, yet it also appears on c1.
        assertEquals(
            listOf(
                "Vol.1 Ch.1 - Start|/chapter/c1|A & B",
                "Ch.2|/chapter/c2|B",
                "Oneshot|/chapter/c4|No Group",
                "Vol.2 Ch.7|/chapter/c7|B",
                "Extra|/chapter/c8|No Group",
            ),
            chapters.map { "${it.name}|${it.url}|${it.scanlator}" },
        )
        // readableAt 2020-01-01T09:00:00+09:00 is midnight UTC
        assertEquals(1577836800000L, chapters[0].date_upload)
    }

    @Test
    fun serverErrorOrBadBodyOnALaterPageReachesTheCaller() {
        // Built directly on server.url, so the feed path has no prefix.
        val handler = MangaHandler(MangaDexService(OkHttpClient(), server.url), "en")
        // A total of 2 with a limit of 1 forces a request for the second page.
        val first = """{"limit":1,"offset":0,"total":2,"data":[{"id":"c1","attributes":{"publishAt":"$past","readableAt":"$past"}}]}"""
        fun laterPage(status: Int, body: String) =
            server.handle("/manga/m1/feed") { params -> if (params["offset"] == listOf("0")) 200 to first else status to body }

        laterPage(500, "")
        // A 500 on the second page surfaces as an IOException.
        assertThrows(IOException::class.java) { runBlocking { handler.getChapterList(SManga("/title/m1"), "", null) } }
        laterPage(200, """{"result":"error","errors":[]}""")
        // A 200 whose body lacks the page fields fails to parse with SerializationException.
        assertThrows(SerializationException::class.java) { runBlocking { handler.getChapterList(SManga("/title/m1"), "", null) } }
    }

    @Test
    fun pagingStopsOnAnEmptyPageBeforeTheTotal() = runBlocking {
        server.handle("/manga/m1/feed") { params ->
            val offset = params["offset"]!!.single().toInt()
            val data = if (offset == 0) """[{"id":"c1","attributes":{"publishAt":"$past","readableAt":"$past"}}]""" else "[]"
            // The total claims 9, but every page after the first is empty. The handler must stop
            // and return only c1.
            200 to """{"limit":500,"offset":$offset,"total":9,"data":$data}"""
        }
        val handler = MangaHandler(MangaDexService(OkHttpClient(), server.url), "en")
        assertEquals(listOf("/chapter/c1"), handler.getChapterList(SManga("/title/m1"), "", null).map { it.url })
    }
}
