/*
 * Models the library update errors screen as immutable data: a list of items, each with its own
 * selected flag, plus error messages by id. Selection is always derived from the items and never
 * stored separately.
 */
package eu.kanade.tachiyomi.ui.libraryUpdateError

import tachiyomi.domain.libraryUpdateError.model.LibraryUpdateErrorWithRelations

/** One failed entry of the last library update and whether it is selected. */
data class LibraryUpdateErrorItem(val error: LibraryUpdateErrorWithRelations, val selected: Boolean)

/** The library update errors screen: the failed entries and the error messages by id. */
data class LibraryUpdateErrorScreenState(
    val isLoading: Boolean = true,
    val items: List<LibraryUpdateErrorItem> = emptyList(),
    val messages: Map<Long, String> = emptyMap(),
) {
    /**
     * False for an empty list, and recomputed on every read.
     */
    val selectionMode: Boolean get() = items.any { it.selected }

    /**
     * Keeps the items in their list order, and is rebuilt on every read.
     */
    val selected: List<LibraryUpdateErrorItem> get() = items.filter { it.selected }
}
