/*
 * Keeps the history screen in one immutable State that is changed through mutableState.update.
 * Every change that touches the database launches a coroutine in the screen model scope and ends
 * with load. load re-reads the list and prunes the selection to ids that are still present.
 * Selection and dialog changes are synchronous and do not query again.
 */
package eu.kanade.tachiyomi.ui.history

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tachiyomi.domain.history.interactor.GetHistory
import tachiyomi.domain.history.interactor.RemoveHistory
import tachiyomi.domain.history.model.HistoryWithRelations
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The history screen's state: the entries read from the database (per manga the chapter read
 * last) found by the search query, the selected entries and the dialog shown.
 */
class HistoryScreenModel(
    private val getHistory: GetHistory = Injekt.get(),
    private val removeHistory: RemoveHistory = Injekt.get(),
) : StateScreenModel<HistoryScreenModel.State>(State()) {

    init {
        load()
    }

    private fun load() {
        // Main.immediate runs the coroutine at once when the caller is already on the main thread,
        // without an extra dispatch.
        screenModelScope.launch(Dispatchers.Main.immediate) {
            // A null query is looked up as an empty string.
            val list = getHistory.await(state.value.searchQuery.orEmpty())
            // Ids that are no longer listed drop out of the selection; for example, with 3 and 7
            // selected and 7 removed, only 3 stays.
            mutableState.update { state ->
                state.copy(list = list, selection = state.selection.filterTo(HashSet()) { id -> list.any { it.id == id } })
            }
        }
    }

    /** Null closes the search field; any text filters the entries by manga title. */
    fun updateSearchQuery(query: String?) {
        mutableState.update { it.copy(searchQuery = query) }
        load()
    }

    fun toggleSelectionMode() {
        // The selection is cleared in both directions, so re-entering selection mode starts empty.
        mutableState.update { it.copy(selectionMode = !it.selectionMode, selection = emptySet()) }
    }

    fun toggleSelection(item: HistoryWithRelations) {
        mutableState.update {
            // Selecting any item also turns selection mode on.
            val selection = if (item.id in it.selection) it.selection - item.id else it.selection + item.id
            it.copy(selectionMode = true, selection = selection)
        }
    }

    /** Selects every entry shown, or none. */
    fun selectAll(selected: Boolean) {
        mutableState.update { state ->
            state.copy(selection = if (selected) state.list.orEmpty().mapTo(HashSet()) { it.id } else emptySet())
        }
    }

    fun invertSelection() {
        // Inverts against the shown list; for example, list 1, 2, 3 with 2 selected gives 1 and 3,
        // and selected ids that are not shown are dropped.
        mutableState.update { state ->
            state.copy(selection = state.list.orEmpty().map { it.id }.filterTo(HashSet()) { it !in state.selection })
        }
    }

    fun setDialog(dialog: Dialog?) {
        mutableState.update { it.copy(dialog = dialog) }
    }

    /** Takes [item] out of the history, or with [all] every chapter of its manga. */
    fun removeFromHistory(item: HistoryWithRelations, all: Boolean) {
        screenModelScope.launch(Dispatchers.Main.immediate) {
            if (all) removeHistory.await(item.mangaId) else removeHistory.await(listOf(item.id))
            load()
        }
    }

    fun removeSelected(selection: Set<Long>) {
        screenModelScope.launch(Dispatchers.Main.immediate) {
            removeHistory.await(selection)
            // Selection mode ends only after the removal finishes, and before the reload.
            mutableState.update { it.copy(selectionMode = false, selection = emptySet()) }
            load()
        }
    }

    fun removeAllHistory() {
        screenModelScope.launch(Dispatchers.Main.immediate) {
            removeHistory.awaitAll()
            // Closes the delete-all dialog once the history is gone.
            mutableState.update { it.copy(dialog = null) }
            load()
        }
    }

    /**
     * list stays null until the first load finishes.
     */
    data class State(
        val searchQuery: String? = null,
        val list: List<HistoryWithRelations>? = null,
        val selectionMode: Boolean = false,
        val selection: Set<Long> = emptySet(),
        val dialog: Dialog? = null,
    )

    sealed interface Dialog {
        data object DeleteAll : Dialog

        data class Delete(val history: HistoryWithRelations) : Dialog
    }
}
