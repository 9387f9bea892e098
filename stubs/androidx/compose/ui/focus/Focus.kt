// Stand-in for androidx.compose.ui.focus: a focus requester and the modifier that attaches it.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class FocusRequester {
    var focused = false
        private set

    fun requestFocus() {
        focused = true
    }
}

object FocusTraversalKt {
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.with(focusRequester)
}
