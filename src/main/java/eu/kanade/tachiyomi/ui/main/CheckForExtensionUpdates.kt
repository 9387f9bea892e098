/*
 * Asks the extension API to look for extension updates and logs any exception instead of letting
 * it reach the caller.
 */
package eu.kanade.tachiyomi.ui.main

import android.content.Context
import eu.kanade.tachiyomi.extension.api.ExtensionApi
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

suspend fun CoroutineScope.checkForExtensionUpdates(context: Context) {
    try {
        ExtensionApi().checkForUpdates(context)
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { e.asLog() }
    }
}
