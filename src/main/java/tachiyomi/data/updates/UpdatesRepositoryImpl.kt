/*
 * Implements the updates repository interface, holding only a public database handler.
 */
package tachiyomi.data.updates

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.updates.repository.UpdatesRepository

class UpdatesRepositoryImpl(
    val handler: DatabaseHandler,
) : UpdatesRepository
