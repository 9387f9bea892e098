/*
 * Bundles nine collaborators as public constructor fields: download manager and provider, chapter
 * repository, the chapter update check, manga and chapter updaters, chapter lookup by manga,
 * excluded-scanlator lookup and library preferences. No method is declared here, so every use goes
 * straight through these fields.
 */
package eu.kanade.domain.chapter.interactor

import eu.kanade.domain.manga.interactor.GetExcludedScanlators
import eu.kanade.domain.manga.interactor.UpdateManga
import eu.kanade.tachiyomi.data.download.DownloadManager
import eu.kanade.tachiyomi.data.download.DownloadProvider
import tachiyomi.domain.chapter.interactor.GetChaptersByMangaId
import tachiyomi.domain.chapter.interactor.ShouldUpdateDbChapter
import tachiyomi.domain.chapter.interactor.UpdateChapter
import tachiyomi.domain.chapter.repository.ChapterRepository
import tachiyomi.domain.library.service.LibraryPreferences

class SyncChaptersWithSource(
    val downloadManager: DownloadManager,
    val downloadProvider: DownloadProvider,
    val chapterRepository: ChapterRepository,
    val shouldUpdateDbChapter: ShouldUpdateDbChapter,
    val updateManga: UpdateManga,
    val updateChapter: UpdateChapter,
    val getChaptersByMangaId: GetChaptersByMangaId,
    val getExcludedScanlators: GetExcludedScanlators,
    val libraryPreferences: LibraryPreferences,
)
