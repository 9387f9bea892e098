package exh.source

import tachiyomi.core.common.preference.PreferenceStore

/** The E-Hentai settings: whether ExHentai is used and the site-settings profile to apply. */
class ExhPreferences(val preferenceStore: PreferenceStore) {
    fun enableExhentai() = preferenceStore.getBoolean("enable_exhentai", false)

    fun exhSettingsProfile() = preferenceStore.getInt("eh_settings_profile", -1)

    fun exhSettingsKey() = preferenceStore.getString("eh_settings_key", "")
}
