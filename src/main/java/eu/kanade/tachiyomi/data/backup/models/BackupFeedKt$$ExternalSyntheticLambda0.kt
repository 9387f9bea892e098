/*
 * Draws cached composable content chosen by classId: id 2 shows the markdown heading text, and
 * every other id the list item text.
 */
package eu.kanade.tachiyomi.data.backup.models

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.resourceText

/**
 * Composable content cached by `ComposableSingletons\$MarkdownRenderKt` (ids 2 and 3).
 */
class `BackupFeedKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // Only 2 is matched; any other id, not just 3, shows the list item string.
            when (classId) {
                // MarkdownRender: heading
                2 -> resourceText(R.string.markdown_heading, c)
                // list item
                else -> resourceText(R.string.markdown_list_item, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
