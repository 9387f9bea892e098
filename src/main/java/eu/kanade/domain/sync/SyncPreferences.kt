package eu.kanade.domain.sync

import tachiyomi.core.common.preference.PreferenceStore

/** The sync settings: the sync service's address and the client's API key. */
class SyncPreferences(val preferenceStore: PreferenceStore) {
    fun clientHost() = preferenceStore.getString("sync_client_host", "")

    fun clientAPIKey() = preferenceStore.getString("sync_client_api_key", "")
}
