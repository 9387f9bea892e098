// Stand-in for androidx.compose.ui.platform's Android uri handler and software keyboard
// controller: opening a uri starts a view activity; the keyboard keeps whether it was asked to show.
package androidx.compose.ui.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class AndroidUriHandler(private val context: Context) {
    /** Opens [uri]; a uri no activity can open throws IllegalArgumentException. */
    fun openUri(uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $uri.", e)
        }
    }
}

class DelegatingSoftwareKeyboardController {
    var shown = false
        private set

    /**
     * Only records the flag; Compose's class asks its text input service to show the keyboard.
     */
    fun show() {
        shown = true
    }

    fun hide() {
        shown = false
    }
}
