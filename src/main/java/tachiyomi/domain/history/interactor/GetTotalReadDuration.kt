/*
 * Holds the history repository as a public property and declares no methods.
 */
package tachiyomi.domain.history.interactor

import tachiyomi.domain.history.repository.HistoryRepository

class GetTotalReadDuration(
    val historyRepository: HistoryRepository,
)
