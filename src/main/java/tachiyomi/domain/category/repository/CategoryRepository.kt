package tachiyomi.domain.category.repository

/** Library categories. */
interface CategoryRepository
