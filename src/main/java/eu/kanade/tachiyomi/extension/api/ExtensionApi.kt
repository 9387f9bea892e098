/*
 * Fetches the repository index over OkHttp and decodes it with the injected Json. It then matches
 * the index entries by package name against the extension packages that the PackageManager reports
 * as installed. A URL stored in the default SharedPreferences overrides the bundled repository
 * address. The number of updates is written back to the same preferences, so other code can read
 * it without checking again.
 */
package eu.kanade.tachiyomi.extension.api

import android.content.Context
import android.content.SharedPreferences
import app.komikku.beta.R
import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.ui.main.MainActivityLambda5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import logcat.LogPriority
import logcat.logcat
import okhttp3.OkHttpClient
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Reads the extension repository's index and compares it with the installed extensions. */
class ExtensionApi {
    /** Returns the package names of installed extensions that the index has in a newer version. */
    suspend fun checkForUpdates(context: Context): List<String> {
        val prefs = Injekt.get<SharedPreferences>()
        val repoUrl = prefs.getString(URL_KEY, null) ?: context.getString(R.string.extension_repo_url)
        val available = withContext(Dispatchers.IO) {
            val request = Request.Builder().url("$repoUrl/index.min.json").build()
            // The blocking execute runs on the IO dispatcher, and use closes the response after
            // decoding. A response without a success status throws IOException before its body is
            // read.
            Injekt.get<OkHttpClient>().newCall(request).execute().use { response ->
                @Suppress("UNCHECKED_CAST")
                MainActivityLambda5(HttpSourceLambda1 { Injekt.get<Json>().decodeFromString<List<ExtensionJson>>(it.body!!.string()) }, 2)
                    .call(response) as List<ExtensionJson>
            }
        }.associateBy { it.pkg }
        // Only packages with the extension prefix are compared; a package that is missing from the
        // index is never counted as an update.
        val installed = context.packageManager.getInstalledPackages(0)
            .filter { it.packageName.startsWith(EXTENSION_PACKAGE_PREFIX) }
        // An installed package counts only when its index code is higher than the installed
        // longVersionCode; for example, code 12 against an installed 11 counts, and equal codes do
        // not.
        val updates = installed.filter { pkg ->
            val ext = available[pkg.packageName] ?: return@filter false
            ext.code > pkg.longVersionCode
        }.map { it.packageName }
        // The count is written even when the list is empty, so a stale count is reset to zero.
        prefs.edit().putInt(UPDATES_COUNT_KEY, updates.size).apply()
        if (updates.isNotEmpty()) logcat(LogPriority.INFO) { "Extension updates: ${updates.joinToString()}" }
        return updates
    }

    @Serializable
    private data class ExtensionJson(val name: String, val pkg: String, val version: String, val code: Long)

    companion object {
        const val URL_KEY = "extension_repo_url"
        const val UPDATES_COUNT_KEY = "ext_updates_count"
        private const val EXTENSION_PACKAGE_PREFIX = "eu.kanade.tachiyomi.extension."
    }
}
