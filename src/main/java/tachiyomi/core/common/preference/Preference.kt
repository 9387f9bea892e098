/*
 * Declares the setting contract and a stand-alone Boolean implementation that reads and writes one
 * SharedPreferences key.
 */
package tachiyomi.core.common.preference

import android.content.SharedPreferences

/**
 * One stored setting: its key, its value (or the default while unset), and setting it.
 */
interface Preference<T> {
    fun key(): String

    fun get(): T

    fun set(value: T)

    fun defaultValue(): T
}

/** A boolean setting stored in [preferences]. */
class AndroidBooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : Preference<Boolean> {
    override fun key() = key

    /**
     * Reads through getBoolean directly, which returns defaultValue while the key is absent.
     */
    override fun get() = preferences.getBoolean(key, defaultValue)

    override fun set(value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun defaultValue() = defaultValue
}
