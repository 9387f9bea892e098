/*
 * Gathers the download preferences, download deletion, the manga and chapter repositories and the
 * merged-chapter lookup as public constructor fields. It declares no behaviour of its own, so
 * callers reach each collaborator directly.
 */
package eu.kanade.domain.chapter.interactor

import eu.kanade.domain.download.interactor.DeleteDownload
import tachiyomi.domain.chapter.interactor.GetMergedChaptersByMangaId
import tachiyomi.domain.chapter.repository.ChapterRepository
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.manga.repository.MangaRepository

class SetReadStatus(
    val downloadPreferences: DownloadPreferences,
    val deleteDownload: DeleteDownload,
    val mangaRepository: MangaRepository,
    val chapterRepository: ChapterRepository,
    val getMergedChaptersByMangaId: GetMergedChaptersByMangaId,
)
