package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.mutableStateOf

/**
 * Each call returns a fresh initial value. Arities 2 to 6 give a false Boolean state, and any
 * arity outside 0 to 6 gives an empty String state.
 */
class SettingsEhScreenLambda45(
    val arity: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when {
            // Arities 0 and 1 yield only Unit.
            arity == 0 -> with(SettingsEhScreen) {
                Unit
            }
            arity == 1 -> Unit
            arity == 2 -> with(SettingsAdvancedScreen) {
                mutableStateOf<Boolean>(false)
            }
            arity == 3 -> with(SettingsAdvancedScreen) {
                mutableStateOf<Boolean>(false)
            }
            arity == 4 -> with(SettingsDiscordScreen) {
                mutableStateOf<Boolean>(false)
            }
            arity == 5 -> with(SettingsDownloadScreen) {
                mutableStateOf<Boolean>(false)
            }
            arity == 6 -> with(SettingsLibraryScreen) {
                mutableStateOf<Boolean>(false)
            }
            else -> with(SettingsSecurityScreen) {
                mutableStateOf<String>("")
            }
        }
    }
}
