package eu.kanade.presentation.more

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 1 to 9): the
 * icons and texts each holder names.
 */
class `LogoHeaderKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    private fun text(id: Int, composer: ComposerImpl) {
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(id, composer, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
    }

    private fun icon(id: Int, composer: ComposerImpl) {
        IconKt.Icon_ww6aTOc(null, StringResources_androidKt.stringResource(id, composer, 0), null, 0L, composer, 0, 4)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            when (classId) {
                // MangaInfoHeader: expand
                1 -> icon(R.string.action_expand, c)
                // collapse
                2 -> icon(R.string.action_collapse, c)
                // author
                3 -> icon(R.string.label_author, c)
                // artist
                4 -> icon(R.string.label_artist, c)
                // next update
                5 -> icon(R.string.label_next_update, c)
                // MangaNotesTextArea: bold
                6 -> icon(R.string.action_bold, c)
                // MissingChapterCountListItem: the label
                7 -> text(R.string.missing_chapters_label, c)
                // NamespaceTags: tag icon
                8 -> icon(R.string.label_tags, c)
                // ScanlatorFilterDialog: select all
                else -> icon(R.string.action_select_all, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
