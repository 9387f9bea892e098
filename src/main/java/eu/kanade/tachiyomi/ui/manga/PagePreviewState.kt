package eu.kanade.tachiyomi.ui.manga

import eu.kanade.domain.manga.model.PagePreview

/** The page previews of an entry: not asked for, loading, loaded, or failed. */
sealed interface PagePreviewState {
    data object Unused : PagePreviewState

    data object Loading : PagePreviewState

    data class Success(
        val page: Int,
        val pagePreviews: List<PagePreview>,
        val hasNextPage: Boolean,
        val pageCount: Int?,
    ) : PagePreviewState

    data class Error(val error: Throwable) : PagePreviewState
}
