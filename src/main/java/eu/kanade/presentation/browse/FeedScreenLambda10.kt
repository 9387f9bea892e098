package eu.kanade.presentation.browse

import androidx.compose.runtime.MutableState
import eu.kanade.presentation.webview.EhLoginWebViewScreenKt

class FeedScreenLambda10(
    val arg0: () -> Unit,
    val arg1: MutableState<Boolean>,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Branches 0 and 1 set the flag before calling the callback. The else branch calls the
        // callback first, then passes the state and false on.
        when (classId) {
            0 -> {
                arg1.value = true
                arg0()
            }

            1 -> {
                arg1.value = true
                arg0()
            }

            else -> {
                arg0()
                EhLoginWebViewScreenKt.`EhLoginWebViewScreen$lambda$3$3`(arg1, false)
            }
        }
    }
}
