/*
 * Describes what the upcoming screen draws: the month picked, a flat row list mixing Header rows
 * (a date with its entry count) and Item rows (one manga each), and a date-to-count map that the
 * calendar reads. The types hold data only; nothing here loads or orders the rows.
 */
package priverix.feature.upcoming

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import tachiyomi.domain.manga.model.Manga
import java.time.LocalDate
import java.time.YearMonth

/** One row of the upcoming list: a day's header with how many entries update then, or an entry. */
sealed interface UpcomingUIModel {
    data class Header(val date: LocalDate, val mangaCount: Int) : UpcomingUIModel

    data class Item(val manga: Manga) : UpcomingUIModel
}

/**
 * State is immutable, so a change means a copy. The defaults give the current month with no rows,
 * no counts and updating entries not shown.
 */
object UpcomingScreenModel {
    /** The month shown, the rows, the number of entries per day, and whether updating entries show. */
    data class State(
        val selectedYearMonth: YearMonth = YearMonth.now(),
        val items: ImmutableList<UpcomingUIModel> = persistentListOf(),
        val events: PersistentMap<LocalDate, Int> = persistentMapOf(),
        val isShowingUpdatingMangas: Boolean = false,
    )
}
