// Stand-in for androidx.compose.foundation's clickable modifier: an element holding the click
// handler; the layout node it sits on records the handler with the texts it shows.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class Clickable(val enabled: Boolean, val onClick: Function0<*>)

object ClickableKt {
    /**
     * Returns the modifier unchanged when disabled; Compose still adds the clickable element and
     * marks the node disabled.
     */
    @JvmStatic
    fun `clickable$default`(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier =
        if (enabled) modifier.with(Clickable(true, onClick)) else modifier

    /** The click handler as [clickable$default] keeps it; the long-click handler beside it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `combinedClickable_hoGz1lA$default`(modifier: Modifier, onLongClick: Function<*>?, onClick: Function<*>): Modifier =
        modifier.with(Clickable(true, onClick as Function0<*>)).with(LongClickable(onLongClick as Function0<*>?))
}
