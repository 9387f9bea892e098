/*
 * Guards a parse step on the HTTP status. A failed response is closed and reported as an
 * IOException that carries its code, for example "HTTP error 404", and parse never sees it.
 */
package eu.kanade.tachiyomi.source.online

import okhttp3.Response
import java.io.IOException

/** Maps a source's response with [parse], once the response is known to be successful. */
class HttpSourceLambda1(private val parse: (Response) -> Any?) {
    operator fun invoke(p0: Any?): Any? {
        val response = p0 as Response
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP error ${response.code}")
        }
        return parse(response)
    }
}
