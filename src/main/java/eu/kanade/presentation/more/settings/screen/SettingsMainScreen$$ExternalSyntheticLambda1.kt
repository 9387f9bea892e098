/*
 * Draws one label or icon chosen by class id, so a single function class serves as the cancel, OK,
 * back, lock, log-in and heading slots of the settings dialogs and bars; the composer arrives as
 * the first argument.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.resourceIcon
import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R

/**
 * Cached composable blocks (R8 merged) of the settings dialogs and bars: 7 cancel, 8 OK, 9 the
 * back arrow, 10 "always" (idle lock), 11 log in, 12 cancel (the log-in dialog), 13 the trackers heading.
 */
class `SettingsMainScreen$$ExternalSyntheticLambda1`(val classId: Int, val marker: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // Ids 7 and 12 draw the same cancel label, and any id outside 7 to 12 falls through to the
        // services heading.
        when (classId) {
            7 -> settingsLabel(R.string.action_cancel, composer)
            8 -> settingsLabel(R.string.action_ok, composer)
            // Id 9 draws an icon from the back string rather than a text label.
            9 -> resourceIcon(R.string.action_back, composer)
            10 -> settingsLabel(R.string.lock_always, composer)
            11 -> settingsLabel(R.string.log_in, composer)
            12 -> settingsLabel(R.string.action_cancel, composer)
            else -> settingsLabel(R.string.services, composer)
        }
        return Unit
    }
}
