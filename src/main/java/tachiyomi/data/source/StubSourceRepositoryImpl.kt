/*
 * Implements the stub source repository interface, holding only a public database handler.
 */
package tachiyomi.data.source

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.source.repository.StubSourceRepository

class StubSourceRepositoryImpl(
    val handler: DatabaseHandler,
) : StubSourceRepository
