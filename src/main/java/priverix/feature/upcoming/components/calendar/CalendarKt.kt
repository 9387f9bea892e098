/*
 * Lays out a month as rows of seven CalendarDay cells. Leading null slots pad the first row by the
 * weekday of day 1. Each real date takes its count from events and gets a click lambda that calls
 * onClickDay with that date.
 */
package priverix.feature.upcoming.components.calendar

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import exh.debug.SettingsDebugLambda
import kotlinx.collections.immutable.PersistentMap
import java.time.LocalDate
import java.time.YearMonth

/** The upcoming calendar. */
object CalendarKt {
    /**
     * The days of [yearMonth] in weeks (rows of seven, starting on Monday), each with its count
     * from [events] (keyed by date); pressing a day hands its date to [onClickDay].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CalendarGrid(yearMonth: YearMonth, events: PersistentMap<*, *>, onClickDay: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1108208742)
        val first = yearMonth.atDay(1)
        val days = (1..yearMonth.lengthOfMonth()).map { yearMonth.atDay(it) }
        // dayOfWeek.value runs from Monday = 1 to Sunday = 7, so a 30-day month starting on a
        // Wednesday gets 2 nulls in front. The resulting 32 slots chunk into rows of 7, 7, 7, 7
        // and 4.
        val weeks = (List<LocalDate?>(first.dayOfWeek.value - 1) { null } + days).chunked(7)
        for (week in weeks) {
            RowKt.Row(
                Modifier,
                { _: Any?, c: Any?, _: Any? ->
                    for (date in week) {
                        // Padding slots draw no cell at all.
                        if (date == null) continue
                        // A date missing from events counts as 0, so its cell shows only the day
                        // number. Each click lambda captures its own date.
                        CalendarDayKt.CalendarDay(date, (events[date] as Int?) ?: 0, { (onClickDay as Function1<Any?, Any?>)(date) }, Modifier, c as ComposerImpl, 0)
                    }
                },
                composer,
                0,
            )
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(yearMonth, events, onClickDay, changed, 20))
    }
}
