package tachiyomi.domain.source.repository

/** Sources whose extension is not installed. */
interface StubSourceRepository
