/*
 * Holds the chapter lookups for a manga, plain and merged, along with the download preferences and
 * the category lookup, as read-only constructor properties.
 */
package priverix.domain.chapter.interactor

import tachiyomi.domain.category.interactor.GetCategories
import tachiyomi.domain.chapter.interactor.GetChaptersByMangaId
import tachiyomi.domain.chapter.interactor.GetMergedChaptersByMangaId
import tachiyomi.domain.download.service.DownloadPreferences

class FilterChaptersForDownload(
    val getChaptersByMangaId: GetChaptersByMangaId,
    val getMergedChaptersByMangaId: GetMergedChaptersByMangaId,
    val downloadPreferences: DownloadPreferences,
    val getCategories: GetCategories,
)
