/*
 * Until a key is first set, each getter falls back to the caller's default, or to an empty string,
 * false or 0 when none is given.
 */
package tachiyomi.core.common.preference

/** Where the app's settings are kept, each read as a [Preference] of its type. */
interface PreferenceStore {
    fun getString(key: String, defaultValue: String = ""): Preference<String>

    fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean>

    fun getInt(key: String, defaultValue: Int = 0): Preference<Int>
}
