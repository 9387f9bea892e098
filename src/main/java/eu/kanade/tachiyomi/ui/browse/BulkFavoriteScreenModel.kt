/*
 * Declares the dialogs the bulk add can show; BulkAllowDuplicate is a data class, so two instances
 * with equal manga, duplicates and index compare equal.
 */
package eu.kanade.tachiyomi.ui.browse

import cafe.adriel.voyager.core.model.ScreenModel
import tachiyomi.domain.manga.model.Manga

/** Adding many manga to the library at once, asking about each duplicate in turn. */
class BulkFavoriteScreenModel : ScreenModel {
    sealed class Dialog {
        /** The duplicates of [manga], the [currentIdx]-th of the selection. */
        data class BulkAllowDuplicate(val manga: Manga, val duplicates: List<Manga>, val currentIdx: Int) : Dialog()
    }
}
