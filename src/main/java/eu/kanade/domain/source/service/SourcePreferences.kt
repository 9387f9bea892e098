/*
 * Wraps an Android SharedPreferences instance as a public field and declares no accessors.
 */
package eu.kanade.domain.source.service

import android.content.SharedPreferences

class SourcePreferences(
    val preferences: SharedPreferences,
)
