package tachiyomi.domain.history.interactor

import tachiyomi.domain.history.repository.HistoryRepository

class RemoveHistory(
    val historyRepository: HistoryRepository,
)
