/*
 * Holds the library screen's selection and dialog as state flows that the screen observes. Each
 * change assigns a fresh value, so collectors see it. The running recommendation search job, when
 * there is one, is kept in recommendationSearchJob.
 */
package eu.kanade.tachiyomi.ui.library

import cafe.adriel.voyager.core.model.ScreenModel
import eu.kanade.tachiyomi.data.track.TrackerManager
import exh.recs.batch.RecommendationSearch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.domain.manga.model.Manga

/** The library: the selection, the dialog over it, and the recommendation search of a selection. */
class LibraryScreenModel(
    val trackerManager: TrackerManager,
    val recommendationSearch: RecommendationSearch = RecommendationSearch(),
) : ScreenModel {
    sealed class Dialog {
        data class RecommendationSearchSheet(val manga: List<Manga>) : Dialog()
    }

    val selection = MutableStateFlow<List<Manga>>(emptyList())
    val dialog = MutableStateFlow<Dialog?>(null)
    var recommendationSearchJob: Job? = null

    fun toggleSelection(manga: Manga) {
        // Removes the manga when it is present, else appends it, with membership tested by equals;
        // for example, [a, b] toggling a gives [b], and then toggling c gives [b, c].
        selection.value = if (manga in selection.value) selection.value - manga else selection.value + manga
    }

    fun clearSelection() {
        // When the selection is already empty, the StateFlow sees an equal value and emits
        // nothing.
        selection.value = emptyList()
    }
}
