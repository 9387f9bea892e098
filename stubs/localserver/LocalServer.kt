// Stand-in for the web servers the app talks to (app releases, extension index, MangaDex):
// a local HTTP server that answers GET requests from what a run puts in it.
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LocalServer(port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val bodies = java.util.concurrent.ConcurrentHashMap<String, Pair<Int, String>>()

    /** Handlers for paths whose answer depends on the query; tried before [bodies]. */
    private val handlers = java.util.concurrent.ConcurrentHashMap<String, (Map<String, List<String>>) -> Pair<Int, String>>()

    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    /** Answers GET [path] with [body] and [status]. */
    fun put(path: String, body: String, status: Int = 200) {
        bodies[path] = status to body
    }

    /** Answers GET [path] with what [handler] makes of the query parameters. */
    fun handle(path: String, handler: (Map<String, List<String>>) -> Pair<Int, String>) {
        handlers[path] = handler
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val handler = handlers[path]
        val (status, body) = when {
            handler != null -> handler(query(exchange.requestURI.rawQuery))
            else -> bodies[path] ?: (404 to "")
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    /**
     * Serves MangaDex's chapter feed of [mangaId] under [prefix] from [chapters] (chapter objects
     * as the API gives them, relationships with their attributes): kept are the chapters in one
     * of the asked `translatedLanguage[]` with no group among `excludedGroups[]` and no user
     * among `excludedUploaders[]`; the page is taken by `offset` and `limit` (at most [maxLimit]).
     */
    fun mangaDexFeed(mangaId: String, chapters: List<JsonObject>, prefix: String = "/mangadex", maxLimit: Int = 500) =
        handle("$prefix/manga/$mangaId/feed") { query ->
            val langs = query["translatedLanguage[]"]
            val blocked = query["excludedGroups[]"].orEmpty() + query["excludedUploaders[]"].orEmpty()
            val kept = chapters.filter { chapter ->
                val lang = chapter["attributes"]!!.jsonObject["translatedLanguage"]?.jsonPrimitive?.content
                val related = chapter["relationships"]?.jsonArray.orEmpty().map { it.jsonObject["id"]!!.jsonPrimitive.content }
                (langs == null || lang in langs) && related.none { it in blocked }
            }
            val offset = query["offset"]?.firstOrNull()?.toInt() ?: 0
            val limit = minOf(query["limit"]?.firstOrNull()?.toInt() ?: 100, maxLimit)
            val page = buildJsonObject {
                put("result", "ok")
                put("response", "collection")
                put("data", JsonArray(kept.drop(offset).take(limit)))
                put("limit", limit)
                put("offset", offset)
                put("total", kept.size)
            }
            200 to page.toString()
        }

    override fun close() = server.stop(0)
}
