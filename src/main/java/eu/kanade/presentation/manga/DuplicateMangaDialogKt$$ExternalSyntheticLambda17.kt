package eu.kanade.presentation.manga

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 12 to 29): the
 * icons and texts each holder names.
 */
class `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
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
                // ChapterDownloadIndicator: not downloaded
                12 -> icon(R.string.manga_download, c)
                // downloaded
                13 -> icon(R.string.chapter_downloaded, c)
                // error
                14 -> icon(R.string.chapter_download_error, c)
                // MangaBottomActionMenu: bookmark
                15 -> icon(R.string.action_bookmark, c)
                // remove bookmark
                16 -> icon(R.string.action_remove_bookmark, c)
                // mark as read
                17 -> icon(R.string.action_mark_as_read, c)
                // mark as unread
                18 -> icon(R.string.action_mark_as_unread, c)
                // mark previous as read
                19 -> icon(R.string.action_mark_previous_as_read, c)
                // download
                20 -> icon(R.string.manga_download, c)
                // delete
                21 -> icon(R.string.action_delete, c)
                // select all
                22 -> icon(R.string.action_select_all, c)
                // MangaCoverDialog: share
                23 -> icon(R.string.action_share, c)
                // save
                24 -> icon(R.string.action_save, c)
                // MangaDialogs: delete title
                25 -> text(R.string.are_you_sure, c)
                // delete text
                26 -> text(R.string.confirm_delete_chapters, c)
                // interval title
                27 -> text(R.string.manga_modify_calculated_interval_title, c)
                // edit info title
                28 -> text(R.string.action_edit_info, c)
                // MangaInfoHeader: unknown author
                else -> text(R.string.unknown_author, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
