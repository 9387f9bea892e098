/*
 * Writes a Boolean into a state holder; composables that read that state then recompose.
 */
package eu.kanade.presentation.webview

import androidx.compose.runtime.MutableState

object EhLoginWebViewScreenKt {
    /** The setter of a remembered `var … by mutableStateOf(…)` flag of the login web view screen. */
    @JvmStatic
    fun `EhLoginWebViewScreen$lambda$3$3`(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
