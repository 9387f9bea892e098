/*
 * Schedules the periodic update job, then runs one update check. If a newer release is reported,
 * it pushes a screen with that release's version, notes and links. Any exception is logged rather
 * than passed to the caller.
 */
package eu.kanade.tachiyomi.ui.main

import android.content.Context
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.data.updater.AppUpdateChecker
import eu.kanade.tachiyomi.data.updater.AppUpdateJob
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import tachiyomi.domain.release.interactor.GetApplicationRelease

suspend fun CoroutineScope.checkForAppUpdate(context: Context, navigator: Navigator) {
    try {
        // Scheduling comes before the check, so the job stays set up even if the check throws.
        AppUpdateJob.setupTask(context)

        val result = AppUpdateChecker(false).checkForUpdate(context)

        if (result is GetApplicationRelease.Result.NewUpdate) {
            navigator.push(
                NewUpdateScreen(
                    result.release.version,
                    result.release.info,
                    result.release.releaseLink,
                    result.release.downloadLink,
                ),
            )
        }
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { e.asLog() }
    }
}
