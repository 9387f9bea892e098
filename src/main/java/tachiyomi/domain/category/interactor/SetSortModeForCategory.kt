/*
 * Holds the category repository and the library preferences as public properties, and declares no
 * methods.
 */
package tachiyomi.domain.category.interactor

import tachiyomi.domain.category.repository.CategoryRepository
import tachiyomi.domain.library.service.LibraryPreferences

class SetSortModeForCategory(
    val categoryRepository: CategoryRepository,
    val libraryPreferences: LibraryPreferences,
)
