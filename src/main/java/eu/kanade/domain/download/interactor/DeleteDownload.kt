/*
 * Pairs the source manager with the download manager as public fields, and declares nothing more.
 */
package eu.kanade.domain.download.interactor

import eu.kanade.tachiyomi.data.download.DownloadManager
import tachiyomi.domain.source.service.SourceManager

class DeleteDownload(
    val sourceManager: SourceManager,
    val downloadManager: DownloadManager,
)
