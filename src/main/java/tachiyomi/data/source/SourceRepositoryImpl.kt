/*
 * Implements the source repository interface, holding the source manager and a database handler as
 * public properties.
 */
package tachiyomi.data.source

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.source.repository.SourceRepository
import tachiyomi.domain.source.service.SourceManager

class SourceRepositoryImpl(
    val sourceManager: SourceManager,
    val handler: DatabaseHandler,
) : SourceRepository
