/*
 * Backs PreferenceStore with an Android SharedPreferences. Each getter wraps a key, a default and
 * a typed read/write pair in one AndroidPreference, so all three value types share a single
 * get/set implementation. Creating a Preference reads nothing; every get reads the value stored at
 * that moment.
 */
package tachiyomi.core.common.preference

import android.content.SharedPreferences

/** The settings kept in [preferences]. */
class AndroidPreferenceStore(private val preferences: SharedPreferences) : PreferenceStore {
    /**
     * The platform's getString returns a nullable String, so a null result falls back to the
     * default.
     */
    override fun getString(key: String, defaultValue: String): Preference<String> =
        AndroidPreference(preferences, key, defaultValue, { getString(key, defaultValue) ?: defaultValue }, { putString(key, it) })

    override fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
        AndroidPreference(preferences, key, defaultValue, { getBoolean(key, defaultValue) }, { putBoolean(key, it) })

    override fun getInt(key: String, defaultValue: Int): Preference<Int> =
        AndroidPreference(preferences, key, defaultValue, { getInt(key, defaultValue) }, { putInt(key, it) })

    private class AndroidPreference<T>(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: T,
        private val read: SharedPreferences.() -> T,
        private val write: SharedPreferences.Editor.(T) -> Unit,
    ) : Preference<T> {
        override fun key() = key

        // While the key is absent, the default is returned without calling read.
        override fun get(): T = if (preferences.contains(key)) preferences.read() else defaultValue

        override fun set(value: T) {
            // apply() writes to disk in the background, but a following get already sees the new
            // value through SharedPreferences' in-memory copy.
            preferences.edit().apply { write(value) }.apply()
        }

        override fun defaultValue() = defaultValue
    }
}
