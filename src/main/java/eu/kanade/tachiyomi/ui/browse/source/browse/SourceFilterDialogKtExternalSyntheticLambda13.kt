/*
 * Renders one grid cell on demand. The grid calls it with a scope, the item index and the
 * composer. It looks up the manga in the paging items and lays out a clickable column of markers
 * and the title. The click target is chosen once per call from selectionMode.
 */
package eu.kanade.tachiyomi.ui.browse.source.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.StateFlow
import tachiyomi.domain.manga.model.Manga

/**
 * A manga of the paged browse grid at an index: its title, marked when it is in the library or
 * selected; pressing it hands the manga to [onMangaClick] ([onMangaLongClick] while
 * [selectionMode]).
 */
class SourceFilterDialogKtExternalSyntheticLambda13(
    val mangaList: LazyPagingItems<*>,
    val onMangaClick: Function1<*, *>,
    val onMangaLongClick: Function1<*, *>,
    val selection: List<*>,
    val selectionMode: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // When the item at the index is not loaded yet, or is null, nothing is drawn and the
        // method returns early.
        val manga = (mangaList[index as Int] as StateFlow<*>?)?.value as Manga? ?: return Unit
        val onClick = if (selectionMode) onMangaLongClick else onMangaClick
        ColumnKt.Column(
            ClickableKt.`clickable$default`(Modifier, true, { (onClick as Function1<Any?, Any?>)(manga) }),
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                if (manga.favorite) IconKt.Icon_ww6aTOc(null, "In library", null, 0L, composer, 0, 4)
                // Selection is matched by manga id rather than equality, so a copy with changed
                // fields still shows as selected.
                if (selection.any { (it as Manga).id == manga.id }) IconKt.Icon_ww6aTOc(null, "Selected", null, 0L, composer, 0, 4)
                TextKt.Text_Nvy7gAk(
                    manga.title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null,
                    composer, 0, 0, 262142,
                )
            },
            composerArg as ComposerImpl,
            0,
        )
        return Unit
    }
}
