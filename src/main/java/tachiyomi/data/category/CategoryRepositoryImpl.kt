/*
 * Implements the category repository interface, holding only a public database handler.
 */
package tachiyomi.data.category

import tachiyomi.data.DatabaseHandler
import tachiyomi.domain.category.repository.CategoryRepository

class CategoryRepositoryImpl(
    val handler: DatabaseHandler,
) : CategoryRepository
