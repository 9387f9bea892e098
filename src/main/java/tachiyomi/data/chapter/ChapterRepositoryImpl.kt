/*
 * Implements the chapter repository interface, holding only a public database handler.
 */
package tachiyomi.data.chapter

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.chapter.repository.ChapterRepository

class ChapterRepositoryImpl(
    val handler: DatabaseHandler,
) : ChapterRepository
