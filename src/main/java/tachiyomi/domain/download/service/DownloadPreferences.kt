/*
 * Holds a SharedPreferences instance as a public property and reads no keys itself.
 */
package tachiyomi.domain.download.service

import android.content.SharedPreferences

class DownloadPreferences(
    val preferences: SharedPreferences,
)
