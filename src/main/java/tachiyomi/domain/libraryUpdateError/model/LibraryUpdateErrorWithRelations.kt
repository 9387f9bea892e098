package tachiyomi.domain.libraryUpdateError.model

import tachiyomi.domain.manga.model.MangaCover

/** A manga whose last library update failed, with the error message and the manga's cover. */
data class LibraryUpdateErrorWithRelations(
    val mangaId: Long,
    val mangaTitle: String,
    val mangaSource: Long,
    val mangaCover: MangaCover,
    val errorId: Long,
    val messageId: Long,
)
