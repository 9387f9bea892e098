package eu.kanade.tachiyomi.data.backup.models

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Composable content cached by `ComposableSingletons\$BaseMangaListItemKt` (id 12).
 */
class `BackupSavedSearchKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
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
                // BaseMangaListItem: the unread badge
                else -> text(R.string.unread_badge, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
