/*
 * Draws one of several fixed icons or texts chosen by classId, so a single class can stand for
 * many cached composable contents. Each instance keeps its classId for life and runs the branch it
 * names on every invocation that is not skipped. Ids 12 to 24 draw icons from string resources and
 * ids 25 to 28 draw texts. Any other id draws the unknown-author text.
 */
package eu.kanade.presentation.manga

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R
import eu.kanade.presentation.util.resourceIcon
import eu.kanade.presentation.util.resourceText

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 12 to 29): the
 * icons and texts each holder names.
 */
class `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        // The changed argument must be an Int, and anything else throws ClassCastException.
        val flags = changed as Int
        // The branch runs when shouldExecute agrees, given bit 0 of changed and whether its low
        // two bits differ from 2. For example, changed 2 passes false there and changed 3 passes
        // true.
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // Ids 12 and 20 both draw the download icon from the same resource.
            when (classId) {
                // ChapterDownloadIndicator: not downloaded
                12 -> resourceIcon(R.string.manga_download, c)
                // downloaded
                13 -> resourceIcon(R.string.chapter_downloaded, c)
                // error
                14 -> resourceIcon(R.string.chapter_download_error, c)
                // MangaBottomActionMenu: bookmark
                15 -> resourceIcon(R.string.action_bookmark, c)
                // remove bookmark
                16 -> resourceIcon(R.string.action_remove_bookmark, c)
                // mark as read
                17 -> resourceIcon(R.string.action_mark_as_read, c)
                // mark as unread
                18 -> resourceIcon(R.string.action_mark_as_unread, c)
                // mark previous as read
                19 -> resourceIcon(R.string.action_mark_previous_as_read, c)
                // download
                20 -> resourceIcon(R.string.manga_download, c)
                // delete
                21 -> resourceIcon(R.string.action_delete, c)
                // select all
                22 -> resourceIcon(R.string.action_select_all, c)
                // MangaCoverDialog: share
                23 -> resourceIcon(R.string.action_share, c)
                // save
                24 -> resourceIcon(R.string.action_save, c)
                // MangaDialogs: delete title
                25 -> resourceText(R.string.are_you_sure, c)
                // delete text
                26 -> resourceText(R.string.confirm_delete_chapters, c)
                // interval title
                27 -> resourceText(R.string.manga_modify_calculated_interval_title, c)
                // edit info title
                28 -> resourceText(R.string.action_edit_info, c)
                // MangaInfoHeader: unknown author
                else -> resourceText(R.string.unknown_author, c)
            }
        } else {
            // Skipping keeps the content already composed for this group in place.
            c.skipToGroupEnd()
        }
        // Always returns Unit, the result a composable lambda of this shape gives.
        return Unit
    }
}
