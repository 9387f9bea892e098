/*
 * Keeps one item per manga and a list of selected items in a StateFlow; selection mode is derived
 * from that list instead of being stored.
 */
package eu.kanade.tachiyomi.ui.browse.migration.manga

import cafe.adriel.voyager.core.model.ScreenModel
import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.domain.manga.model.Manga

/** The library manga of one source, to migrate; some may be selected. */
class MigrateMangaScreenModel(titles: List<Manga>) : ScreenModel {
    data class MigrateMangaItem(val manga: Manga)

    data class State(val titles: List<MigrateMangaItem> = emptyList(), val selected: List<MigrateMangaItem> = emptyList()) {
        val selectionMode: Boolean get() = selected.isNotEmpty()
    }

    val state = MutableStateFlow(State(titles.map { MigrateMangaItem(it) }))

    fun toggleSelection(item: MigrateMangaItem) {
        // Membership uses data-class equality on the wrapped manga, so pressing an item a second
        // time removes it again.
        state.value = state.value.let { it.copy(selected = if (item in it.selected) it.selected - item else it.selected + item) }
    }
}
