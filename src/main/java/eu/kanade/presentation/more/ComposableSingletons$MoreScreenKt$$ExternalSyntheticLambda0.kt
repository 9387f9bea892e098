/*
 * Holds the fixed content blocks of the manga components and picks one by the classId given at
 * construction. On each call it casts the runtime's arguments and asks the composer whether to
 * run. It then emits the label or icon tied to that id, or otherwise skips the group. Ids 3 to 23
 * each have their own case, and any other id, 24 included, falls through to the filter text.
 */
package eu.kanade.presentation.more

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.resourceText

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 3 to 24): the
 * labels, badges and texts each holder names.
 */
class `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        // The decision comes from the low bits of changed. With changed = 2, changed and 3 is 2,
        // so the second argument is false and the composer may skip. With 0 or 1 it is true.
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // Several ids share one string: 5, 7, 9 and 23 all give the cancel text, and 4 and 8
            // the OK text. Editing one of those resources therefore changes every dialog that uses
            // it. Ids 13 and 14 go through resourceIcon, not resourceText.
            when (classId) {
                // BaseMangaListItem: the in-library badge
                3 -> resourceText(R.string.in_library, c)
                // MangaDialogs: confirm
                4 -> resourceText(R.string.action_ok, c)
                // dismiss
                5 -> resourceText(R.string.action_cancel, c)
                // MangaDialogs: delete confirm
                6 -> resourceText(R.string.action_delete, c)
                // dismiss
                7 -> resourceText(R.string.action_cancel, c)
                // MangaDialogs: interval confirm
                8 -> resourceText(R.string.action_ok, c)
                // dismiss
                9 -> resourceText(R.string.action_cancel, c)
                // MangaInfoButtons: recommendations button
                10 -> resourceText(R.string.az_recommends, c)
                // MangaNotesSection: notes title
                11 -> resourceText(R.string.action_notes, c)
                // MangaNotesTextArea: placeholder
                12 -> resourceText(R.string.notes_placeholder, c)
                // MarkdownRender: image
                13 -> resourceIcon(R.string.markdown_image, c)
                // link
                14 -> resourceIcon(R.string.markdown_link, c)
                // code block
                15 -> resourceText(R.string.markdown_code, c)
                // quote
                16 -> resourceText(R.string.markdown_quote, c)
                // table
                17 -> resourceText(R.string.markdown_table, c)
                // PagePreviews: more previews
                18 -> resourceText(R.string.action_more_previews, c)
                // RelatedMangasRow: title
                19 -> resourceText(R.string.related_mangas, c)
                // ScanlatorFilterDialog: title
                20 -> resourceText(R.string.exclude_scanlators, c)
                // empty list
                21 -> resourceText(R.string.no_scanlators_found, c)
                // reset
                22 -> resourceText(R.string.action_reset, c)
                // dismiss
                23 -> resourceText(R.string.action_cancel, c)
                // confirm
                else -> resourceText(R.string.action_filter, c)
            }
        } else {
            // Skipping jumps to the end of the group, so whatever this group emitted last time
            // stays in place.
            c.skipToGroupEnd()
        }
        // The block only emits content, so it always returns Unit.
        return Unit
    }
}
