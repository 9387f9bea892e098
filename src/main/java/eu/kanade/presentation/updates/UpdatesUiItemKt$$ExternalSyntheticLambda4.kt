/*
 * Wraps a list item's long-click callback so the device first gives long-press haptic feedback and
 * then runs the callback.
 */
package eu.kanade.presentation.updates

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * A list item's long-click handler: the device gives a long-press feedback, then [onLongClick]
 * runs. [classId] 4 is the library update error row's.
 */
class `UpdatesUiItemKt$$ExternalSyntheticLambda4`(
    val onLongClick: Function<*>,
    val haptic: HapticFeedback,
    val classId: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Feedback comes first, so the user feels it even if the callback takes time or throws.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        (onLongClick as () -> Any?)()
        return Unit
    }
}
