package tachiyomi.presentation.core.util

import androidx.compose.foundation.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/** A long-press handler on a modifier chain. */
class LongClickable(val onLongClick: Function0<*>)

/**
 * Modifier helpers in their JVM form: a click without the pressed indication; [onLongClick] is
 * kept beside the click handler.
 */
object ModifierKt {
    @JvmStatic
    fun clickableNoIndication(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
        modifier.with(Clickable(true, onClick)).with(LongClickable(onLongClick))
}
