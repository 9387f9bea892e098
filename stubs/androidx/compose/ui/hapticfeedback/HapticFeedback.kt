// Stand-in for androidx.compose.ui.hapticfeedback: the device's haptic feedback, with the types the
// app asks for.
package androidx.compose.ui.hapticfeedback

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: Int)
}

object HapticFeedbackType {
    const val LongPress = 0
}
