/*
 * Uses the same id dispatch as the other content holder, for ids 1 to 9. The composer decides from
 * changed whether to run, and then the case for classId emits an icon, or a text for id 7.
 */
package eu.kanade.presentation.more

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.resourceText

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 1 to 9): the
 * icons and texts each holder names.
 */
class `LogoHeaderKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // Ids 1 to 6 and 8 emit icons and id 7 emits a text. Any id outside 1 to 8, not only
            // 9, reaches the select-all icon.
            when (classId) {
                // MangaInfoHeader: expand
                1 -> resourceIcon(R.string.action_expand, c)
                // collapse
                2 -> resourceIcon(R.string.action_collapse, c)
                // author
                3 -> resourceIcon(R.string.label_author, c)
                // artist
                4 -> resourceIcon(R.string.label_artist, c)
                // next update
                5 -> resourceIcon(R.string.label_next_update, c)
                // MangaNotesTextArea: bold
                6 -> resourceIcon(R.string.action_bold, c)
                // MissingChapterCountListItem: the label
                7 -> resourceText(R.string.missing_chapters_label, c)
                // NamespaceTags: tag icon
                8 -> resourceIcon(R.string.label_tags, c)
                // ScanlatorFilterDialog: select all
                else -> resourceIcon(R.string.action_select_all, c)
            }
        } else {
            // When the composer says not to run, the group's earlier output is kept as it was.
            c.skipToGroupEnd()
        }
        return Unit
    }
}
