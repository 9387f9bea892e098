/*
 * Reads the E-Hentai site-settings profile and key as stored preferences; the profile defaults to
 * -1 when none is stored.
 */
package exh.source

import tachiyomi.core.common.preference.PreferenceStore

/** The E-Hentai settings: the site-settings profile and key to apply. */
class ExhPreferences(val preferenceStore: PreferenceStore) {
    fun exhSettingsProfile() = preferenceStore.getInt("eh_settings_profile", -1)

    fun exhSettingsKey() = preferenceStore.getString("eh_settings_key", "")
}
