// The R8 merged lambda class of the app's migration list, placed under kotlinx.coroutines'
// package name (not part of kotlinx-coroutines): the cached composable blocks 19 to 24 of the
// migration list, each a label of its actions (19 search manually, 20 don't migrate, 21 migrate
// now, 22 copy now, 23 cancel, 24 migrate all).
package kotlinx.coroutines

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Each instance stands for one label block, chosen by classId at each invoke.
 */
class `CoroutineContextKt$$ExternalSyntheticLambda0`(val classId: Int, val marker: Byte) : (Any?, Any?) -> Any? {
    /**
     * Draws the chosen label and returns Unit, whatever changed holds.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // Any classId other than 19 to 23 picks the migrate-all label, not only 24.
        val id = when (classId) {
            19 -> R.string.migration_search_manually
            20 -> R.string.migration_skip
            21 -> R.string.migration_migrate_now
            22 -> R.string.migration_copy_now
            23 -> R.string.migration_cancel
            else -> R.string.migration_migrate_all
        }
        // The label is looked up through stringResource with the current composer, so it follows
        // the current configuration, and is then drawn with Text's defaults.
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(id, composer, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        return Unit
    }
}
