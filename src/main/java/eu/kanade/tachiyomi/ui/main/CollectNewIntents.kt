/*
 * Turns the activity's new-intent callbacks into a flow: collecting registers a listener, and
 * closing the flow removes it.
 */
package eu.kanade.tachiyomi.ui.main

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

suspend fun collectNewIntents(context: Context) = callbackFlow<Intent> {
    // Throws if the context is not a ComponentActivity.
    val activity = context as ComponentActivity
    // trySend does not suspend; an intent the channel cannot accept is dropped.
    val listener = Consumer<Intent> { intent ->
        trySend(intent)
    }
    activity.addOnNewIntentListener(listener)
    awaitClose { activity.removeOnNewIntentListener(listener) }
}
