/*
 * Reads each chapter swipe action from SharedPreferences on every call, with nothing cached. When
 * the key holds nothing, it falls back to a default for that side.
 */
package tachiyomi.domain.library.service

import android.content.SharedPreferences

class LibraryPreferences(
    val preferences: SharedPreferences,
) {
    /** What swiping a chapter to the start or the end does. */
    enum class ChapterSwipeAction { ToggleRead, ToggleBookmark, Download, Disabled }

    /**
     * A stored value must be an exact constant name, such as "Download". With nothing stored, the
     * start side gives ToggleBookmark.
     */
    fun swipeToStartAction(): ChapterSwipeAction =
        ChapterSwipeAction.valueOf(preferences.getString("pref_chapter_swipe_start_action", null) ?: ChapterSwipeAction.ToggleBookmark.name)

    fun swipeToEndAction(): ChapterSwipeAction =
        ChapterSwipeAction.valueOf(preferences.getString("pref_chapter_swipe_end_action", null) ?: ChapterSwipeAction.ToggleRead.name)
}
