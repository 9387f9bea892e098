/*
 * Registers the update check as periodic WorkManager work that repeats every two days.
 */
package eu.kanade.tachiyomi.data.updater

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** The periodic app update check. */
class AppUpdateJob {
    companion object {
        const val TAG = "AppUpdateChecker"

        fun setupTask(context: Context) {
            val request = PeriodicWorkRequest.Builder(AppUpdateJob::class.java, 2, TimeUnit.DAYS).build()
            // KEEP means a second call finds the work named TAG already queued and leaves its
            // schedule untouched.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
