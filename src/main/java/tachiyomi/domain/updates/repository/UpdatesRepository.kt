package tachiyomi.domain.updates.repository

/** Recently updated chapters. */
interface UpdatesRepository
