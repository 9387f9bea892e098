/*
 * Holds the keys and the queueing call for an app release download handed to WorkManager.
 */
package eu.kanade.tachiyomi.data.updater

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** The download of an app release. */
class AppUpdateDownloadJob {
    companion object {
        const val TAG = "AppUpdateDownload"
        const val EXTRA_DOWNLOAD_URL = "DOWNLOAD_URL"
        const val EXTRA_DOWNLOAD_TITLE = "DOWNLOAD_TITLE"

        /** Queues the download of [url] (titled [title]), replacing one already queued. */
        fun start(context: Context, url: String?, title: String?) {
            // The URL and title travel as the work's input data under the two EXTRA_ keys.
            val request = OneTimeWorkRequest.Builder(AppUpdateDownloadJob::class.java)
                .setInputData(Data(mapOf(EXTRA_DOWNLOAD_URL to url, EXTRA_DOWNLOAD_TITLE to title)))
                .addTag(TAG)
                .build()
            // TAG is both the unique work name and the tag. REPLACE cancels unfinished work under
            // that name before this request is queued.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
