package tachiyomi.data.history

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.history.repository.HistoryRepository

class HistoryRepositoryImpl(
    val handler: DatabaseHandler,
) : HistoryRepository
