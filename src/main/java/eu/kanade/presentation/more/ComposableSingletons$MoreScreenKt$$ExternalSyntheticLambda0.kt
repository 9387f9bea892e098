package eu.kanade.presentation.more

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 3 to 24): the
 * labels, badges and texts each holder names.
 */
class `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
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
                // BaseMangaListItem: the in-library badge
                3 -> text(R.string.in_library, c)
                // MangaDialogs: confirm
                4 -> text(R.string.action_ok, c)
                // dismiss
                5 -> text(R.string.action_cancel, c)
                // MangaDialogs: delete confirm
                6 -> text(R.string.action_delete, c)
                // dismiss
                7 -> text(R.string.action_cancel, c)
                // MangaDialogs: interval confirm
                8 -> text(R.string.action_ok, c)
                // dismiss
                9 -> text(R.string.action_cancel, c)
                // MangaInfoButtons: recommendations button
                10 -> text(R.string.az_recommends, c)
                // MangaNotesSection: notes title
                11 -> text(R.string.action_notes, c)
                // MangaNotesTextArea: placeholder
                12 -> text(R.string.notes_placeholder, c)
                // MarkdownRender: image
                13 -> icon(R.string.markdown_image, c)
                // link
                14 -> icon(R.string.markdown_link, c)
                // code block
                15 -> text(R.string.markdown_code, c)
                // quote
                16 -> text(R.string.markdown_quote, c)
                // table
                17 -> text(R.string.markdown_table, c)
                // PagePreviews: more previews
                18 -> text(R.string.action_more_previews, c)
                // RelatedMangasRow: title
                19 -> text(R.string.related_mangas, c)
                // ScanlatorFilterDialog: title
                20 -> text(R.string.exclude_scanlators, c)
                // empty list
                21 -> text(R.string.no_scanlators_found, c)
                // reset
                22 -> text(R.string.action_reset, c)
                // dismiss
                23 -> text(R.string.action_cancel, c)
                // confirm
                else -> text(R.string.action_filter, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
