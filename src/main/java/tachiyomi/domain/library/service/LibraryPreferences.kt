package tachiyomi.domain.library.service

import android.content.SharedPreferences

class LibraryPreferences(
    val preferences: SharedPreferences,
)
