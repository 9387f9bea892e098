// Stand-in for androidx.activity:activity's ComponentActivity: an Activity that hands each new
// intent to the listeners registered on it.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Extends Activity directly, without the lifecycle owner or back dispatcher that the library's
 * ComponentActivity provides.
 */
open class ComponentActivity : Activity() {
    private val onNewIntentListeners = CopyOnWriteArrayList<Consumer<Intent>>()

    fun addOnNewIntentListener(listener: Consumer<Intent>) {
        onNewIntentListeners.add(listener)
    }

    fun removeOnNewIntentListener(listener: Consumer<Intent>) {
        onNewIntentListeners.remove(listener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        for (listener in onNewIntentListeners) listener.accept(intent)
    }
}
