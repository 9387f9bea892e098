/*
 * Emits one settings label chosen by the classId fixed at construction, without any skip check,
 * and always returns Unit.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R

/**
 * Cached composable blocks of the settings screens (R8 merged): the Advanced screen's item
 * titles (3: clear database, 4: clear chapter cache, 5: reset reader settings, 6: debug info) and
 * the security screen's idle lock title (29).
 */
class `ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0`(val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // Ids 3 to 6 have their own titles; every other id, not only 29, gets the idle lock title.
        when (classId) {
            3 -> settingsLabel(R.string.pref_clear_database, composer)
            4 -> settingsLabel(R.string.pref_clear_chapter_cache, composer)
            5 -> settingsLabel(R.string.pref_reset_viewer_flags, composer)
            6 -> settingsLabel(R.string.pref_debug_info, composer)
            else -> settingsLabel(R.string.lock_when_idle, composer)
        }
        return Unit
    }
}
