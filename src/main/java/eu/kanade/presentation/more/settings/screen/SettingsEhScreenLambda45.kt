package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.mutableStateOf

/**
 * Each call returns a fresh initial value. Arities 2 to 6 give a false Boolean state, and any
 * classId outside 0 to 6 gives an empty String state.
 */
class SettingsEhScreenLambda45(
    val classId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when {
            // Arities 0 and 1 yield only Unit.
            classId == 0 -> with(SettingsEhScreen) {
                Unit
            }
            classId == 1 -> Unit
            classId == 2 -> with(SettingsAdvancedScreen) {
                mutableStateOf<Boolean>(false)
            }
            classId == 3 -> with(SettingsAdvancedScreen) {
                mutableStateOf<Boolean>(false)
            }
            classId == 4 -> with(SettingsDiscordScreen) {
                mutableStateOf<Boolean>(false)
            }
            classId == 5 -> with(SettingsDownloadScreen) {
                mutableStateOf<Boolean>(false)
            }
            classId == 6 -> with(SettingsLibraryScreen) {
                mutableStateOf<Boolean>(false)
            }
            else -> with(SettingsSecurityScreen) {
                mutableStateOf<String>("")
            }
        }
    }
}
