/*
 * Lets composition code use one SharedPreferences key as a MutableState. The getter casts whatever
 * is stored to T without a check, so T must match the stored type. The setter picks a typed put
 * from the value's runtime type.
 */
package eu.kanade.core.preference

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * A composition state backed by one key of [preferences]: reading gives the stored value (or
 * [defaultValue]), writing stores it.
 */
class PreferenceMutableState<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = if (preferences.contains(key)) preferences.all[key] as T else defaultValue
        set(value) {
            val editor = preferences.edit()
            // Only Boolean, Int, Long and Float keep their type; any other value is stored through
            // its toString text.
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value?.toString())
            }
            editor.apply()
        }
}
