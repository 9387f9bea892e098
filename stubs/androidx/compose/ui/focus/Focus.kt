// Stand-in for androidx.compose.ui.focus: a focus requester and the modifier that attaches it.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class FocusRequester

object FocusTraversalKt {
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.with(focusRequester)
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = FocusTraversalKt.focusRequester(this, focusRequester)

/** Whether a focus target has the focus. */
interface FocusState {
    val isFocused: Boolean
}
