/*
 * Maps a class id to the title label it draws, letting one function class fill several composable
 * title slots; invoke casts its first argument to the composer, ignores the change flags and
 * returns Unit.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R

/**
 * Cached composable blocks (R8 merged): switch titles of the security screen (1: require unlock,
 * 2: hide notification content, 3: secure screen) and of the tracking screen (4: update progress
 * after reading, 5: enhanced trackers).
 */
class `SettingsLibraryScreen$$ExternalSyntheticLambda3`(val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // Any id other than 1 to 4 falls to the last branch, so 0 or 6 both draw the enhanced
        // services title.
        when (classId) {
            1 -> settingsLabel(R.string.lock_with_biometrics, composer)
            2 -> settingsLabel(R.string.hide_notification_content, composer)
            3 -> settingsLabel(R.string.secure_screen, composer)
            4 -> settingsLabel(R.string.pref_auto_update_manga_sync, composer)
            else -> settingsLabel(R.string.enhanced_services, composer)
        }
        return Unit
    }
}
