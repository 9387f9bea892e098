/*
 * Holds the context it was built with; App registers a single lazily built instance.
 */
package eu.kanade.tachiyomi.data.download

import android.content.Context

class DownloadManager(
    val context: Context,
)
