/*
 * Draws cached composable content: the unread badge text, whatever the classId.
 */
package eu.kanade.tachiyomi.data.backup.models

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.resourceText

/**
 * Composable content cached by `ComposableSingletons\$BaseMangaListItemKt` (id 12).
 */
class `BackupSavedSearchKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // The when has only an else branch, so every id shows the same string.
            when (classId) {
                // BaseMangaListItem: the unread badge
                else -> resourceText(R.string.unread_badge, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
