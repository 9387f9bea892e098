// Stand-in for Firebase's heart-beat store (firebase-common): the preferences key of the last
// global heart beat.
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

object HeartBeatInfoStorage {
    @JvmField
    val GLOBAL: Preferences.Key<Long> = longPreferencesKey("fire-global")
}
