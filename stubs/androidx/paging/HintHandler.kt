// Stand-in for the class R8 merged under this name: the splash screen's view provider.
package androidx.paging

import android.view.ViewGroup
import androidx.compose.ui.platform.WeakCache

class HintHandler(val state: Any) {
    /** Takes the splash screen view off the screen. */
    fun remove() {
        val view = (state as WeakCache).splashScreenView
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
