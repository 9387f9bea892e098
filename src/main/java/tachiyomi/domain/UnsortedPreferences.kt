package tachiyomi.domain

import android.content.SharedPreferences
import tachiyomi.core.common.preference.AndroidBooleanPreference
import tachiyomi.core.common.preference.Preference

/** Settings without a group of their own. */
class UnsortedPreferences(private val preferences: SharedPreferences) {
    /** Whether migrating goes straight to the migration list, skipping the source choice. */
    fun skipPreMigration(): Preference<Boolean> = AndroidBooleanPreference(preferences, "skip_pre_migration", false)
}
