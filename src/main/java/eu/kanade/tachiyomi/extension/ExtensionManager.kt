package eu.kanade.tachiyomi.extension

import android.content.Context

class ExtensionManager(
    val context: Context,
)
