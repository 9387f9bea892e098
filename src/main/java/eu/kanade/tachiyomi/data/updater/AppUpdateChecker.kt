/*
 * Checks for a newer app version at most once every 24 hours, unless forced. The registry's
 * SharedPreferences holds the time of the last check and an optional server URL that overrides the
 * packaged one.
 */
package eu.kanade.tachiyomi.data.updater

import android.content.Context
import android.content.SharedPreferences
import app.komikku.beta.R
import tachiyomi.domain.release.interactor.GetApplicationRelease
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Checks the release server for a newer app version. Unless [forceCheck], the server is asked at
 * most once a day.
 */
class AppUpdateChecker(private val forceCheck: Boolean) {

    suspend fun checkForUpdate(context: Context): GetApplicationRelease.Result {
        val prefs = Injekt.get<SharedPreferences>()
        val now = System.currentTimeMillis()
        // The stored time defaults to 0, so the first check always goes ahead. A check 23 hours
        // after the last returns NoNewUpdate without contacting the server.
        if (!forceCheck && now - prefs.getLong(LAST_CHECK_KEY, 0L) < CHECK_INTERVAL) {
            return GetApplicationRelease.Result.NoNewUpdate
        }
        val baseUrl = prefs.getString(URL_KEY, null) ?: context.getString(R.string.app_update_url)
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
        val result = GetApplicationRelease(Injekt.get(), baseUrl).await(currentVersion)
        // The time is saved only after await returns, so a call that throws leaves the old time
        // and the next call tries again.
        prefs.edit().putLong(LAST_CHECK_KEY, now).apply()
        return result
    }

    companion object {
        const val URL_KEY = "app_update_url"
        private const val LAST_CHECK_KEY = "last_app_check"
        private const val CHECK_INTERVAL = 24 * 60 * 60 * 1000L
    }
}
