/*
 * Holds the category repository as a public property and declares no methods.
 */
package tachiyomi.domain.category.interactor

import tachiyomi.domain.category.repository.CategoryRepository

class GetCategories(
    val categoryRepository: CategoryRepository,
)
