/*
 * Writes the library's sort choice straight into the preferences store, using one key per category
 * plus one for the whole library.
 */
package eu.kanade.tachiyomi.ui.library

import cafe.adriel.voyager.core.model.ScreenModel
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.model.LibrarySort
import tachiyomi.domain.library.service.LibraryPreferences

/** The library's display and sort settings. */
class LibrarySettingsScreenModel(val libraryPreferences: LibraryPreferences) : ScreenModel {
    /** Sorts [category] (or the whole library when null) by [type] in [direction]. */
    fun setSort(category: Category?, type: LibrarySort.Type, direction: LibrarySort.Direction) {
        // For example, a category with id 5 uses library_sorting_mode_5, while a null category
        // uses the plain key.
        val key = if (category == null) "library_sorting_mode" else "library_sorting_mode_${category.id}"
        // Stored as the type's and the direction's enum names joined by a comma, in that order.
        libraryPreferences.preferences.edit().putString(key, "${type.name},${direction.name}").apply()
    }
}
