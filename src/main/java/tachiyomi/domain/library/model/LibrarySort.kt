/*
 * Pairs a sort type with a direction. Being a data class, two sorts are equal exactly when both
 * their type and their direction match.
 */
package tachiyomi.domain.library.model

/** How the library is sorted: by what, in which direction. */
data class LibrarySort(val type: Type, val direction: Direction) {
    enum class Type { Alphabetical, LastRead, LastUpdate, UnreadCount, TotalChapters, LatestChapter, ChapterFetchDate, DateAdded, TrackerMean, Random }

    enum class Direction { Ascending, Descending }
}
