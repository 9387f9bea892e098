/*
 * Holds the updates repository as a public property and declares no methods.
 */
package tachiyomi.domain.updates.interactor

import tachiyomi.domain.updates.repository.UpdatesRepository

class GetUpdates(
    val updatesRepository: UpdatesRepository,
)
