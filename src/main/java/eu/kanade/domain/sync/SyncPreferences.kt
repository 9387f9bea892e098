/*
 * Gives access to the sync client API key through the shared preference store, under one fixed key
 * name.
 */
package eu.kanade.domain.sync

import tachiyomi.core.common.preference.PreferenceStore

/** The sync settings: the client's API key. */
class SyncPreferences(val preferenceStore: PreferenceStore) {
    fun clientAPIKey() = preferenceStore.getString("sync_client_api_key", "")
}
