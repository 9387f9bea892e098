package tachiyomi.domain.history.interactor

import tachiyomi.domain.history.repository.HistoryRepository

class GetHistory(
    val historyRepository: HistoryRepository,
)
