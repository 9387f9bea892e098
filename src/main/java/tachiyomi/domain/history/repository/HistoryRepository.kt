package tachiyomi.domain.history.repository

/** Reading history. */
interface HistoryRepository
