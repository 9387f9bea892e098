/*
 * Checks for an app update. await fetches the latest release record over HTTP on the IO dispatcher
 * and decodes the body into a Release, using the Json instance from Injekt. It then compares that
 * release's version with the one passed in and wraps the outcome in a Result.
 */
package tachiyomi.domain.release.interactor

import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.ui.main.MainActivityLambda5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import tachiyomi.domain.release.model.Release
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Asks the release server for the latest release and compares it with [currentVersion]. */
class GetApplicationRelease(
    private val client: OkHttpClient,
    private val baseUrl: String,
) {
    suspend fun await(currentVersion: String): Result = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("$baseUrl/releases/latest").build()
        // execute blocks its thread, which is why the work runs on the IO dispatcher. use closes
        // the response once decoding ends.
        val release = client.newCall(request).execute().use { response ->
            MainActivityLambda5(HttpSourceLambda1 { Injekt.get<Json>().decodeFromString<Release>(it.body!!.string()) }, 1).call(response) as Release
        }
        if (isNewVersion(release.version, currentVersion)) Result.NewUpdate(release) else Result.NoNewUpdate
    }

    private fun isNewVersion(newVersion: String, currentVersion: String): Boolean {
        // "v1.10.0" becomes [1, 10, 0]. A part that is not a plain number, such as "0-beta",
        // counts as 0.
        val new = newVersion.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
        val current = currentVersion.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(new.size, current.size)) {
            // A missing part counts as 0. So "1.2" against "1.2.1" gives a diff of -1 at the third
            // part and returns false; equal versions fall through to false.
            val diff = new.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    sealed interface Result {
        data class NewUpdate(val release: Release) : Result
        data object NoNewUpdate : Result
    }
}
