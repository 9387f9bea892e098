/*
 * Carries one loaded page of previews, whether another page follows, and the total page count or
 * null.
 */
package eu.kanade.tachiyomi.ui.manga

import eu.kanade.domain.manga.model.PagePreview

/** The page previews of an entry, as loaded. */
sealed interface PagePreviewState {
    data class Success(
        val page: Int,
        val pagePreviews: List<PagePreview>,
        val hasNextPage: Boolean,
        val pageCount: Int?,
    ) : PagePreviewState
}
