// Stand-in for androidx.compose.ui.platform.LocalHapticFeedback: the device's haptic feedback
// (here one that keeps the feedback types asked for, in order).
package androidx.compose.ui.platform

import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback

class RecordingHapticFeedback : HapticFeedback {
    val performed = ArrayList<Int>()

    override fun performHapticFeedback(hapticFeedbackType: Int) {
        performed.add(hapticFeedbackType)
    }
}

/**
 * Compose's default throws when nothing is provided, but this one gives a recorder, and a new one
 * on each unprovided read because the default factory runs again.
 */
val LocalHapticFeedback = StaticProvidableCompositionLocal<HapticFeedback> { RecordingHapticFeedback() }
