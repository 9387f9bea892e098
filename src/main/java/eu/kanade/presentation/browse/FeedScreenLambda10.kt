/*
 * A no-argument callback: classId 0 or 1 sets shown to true, then runs callback; any other id runs
 * callback first, then passes shown and false to EhLoginWebViewScreenKt.
 */
package eu.kanade.presentation.browse

import androidx.compose.runtime.MutableState
import eu.kanade.presentation.webview.EhLoginWebViewScreenKt

class FeedScreenLambda10(
    val callback: () -> Unit,
    val shown: MutableState<Boolean>,
    val classId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                shown.value = true
                callback()
            }

            1 -> {
                shown.value = true
                callback()
            }

            else -> {
                callback()
                EhLoginWebViewScreenKt.`EhLoginWebViewScreen$lambda$3$3`(shown, false)
            }
        }
    }
}
