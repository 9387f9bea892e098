package tachiyomi.domain.source.service

import android.content.Context

class SourceManager(
    val context: Context,
)
