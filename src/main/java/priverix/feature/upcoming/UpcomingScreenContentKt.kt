/*
 * Lays out the upcoming screen through two private helpers that both layouts share. calendar draws
 * month navigation, a display-only switch and the selected month's event days, and list draws
 * headers and entries. The public functions differ only in wrapping both helpers in a padded Row
 * or Column. Callbacks arrive as untyped Function values and are cast when they are handed to the
 * helpers.
 */
package priverix.feature.upcoming

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap
import java.time.LocalDate
import java.time.YearMonth
import eu.kanade.presentation.util.plainText

/**
 * The upcoming screen's content: the calendar of [selectedYearMonth] (month buttons, and per day
 * with updates its count, pressed through onClickDay) and the list of days and entries. The large
 * layout (tablets) puts the calendar beside the list, the small one puts it as the list's first
 * item; both show the same.
 */
@Suppress("UNCHECKED_CAST")
object UpcomingScreenContentKt {
    /**
     * The large layout places the calendar and the list side by side in one padded Row.
     */
    @JvmStatic
    fun UpcomingScreenLargeImpl(
        listState: LazyListState,
        items: ImmutableList<*>,
        events: PersistentMap<*, *>,
        contentPadding: PaddingValues,
        selectedYearMonth: YearMonth,
        setSelectedYearMonth: Function<*>,
        onClickDay: Function<*>,
        onClickUpcoming: Function<*>,
        isShowingUpdatingMangas: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1226218225)
        RowKt.Row(
            OffsetKt.padding(Modifier, contentPadding),
            { _: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                // Both callbacks must take exactly one argument; a function of another arity fails
                // this cast with ClassCastException.
                calendar(selectedYearMonth, events, setSelectedYearMonth as (Any?) -> Any?, onClickDay as (Any?) -> Any?, isShowingUpdatingMangas, c)
                list(items, onClickUpcoming as (Any?) -> Any?, c)
            },
            composer,
            0,
        )
        composer.endRestartGroup()
    }

    @JvmStatic
    fun UpcomingScreenSmallImpl(
        listState: LazyListState,
        items: ImmutableList<*>,
        events: PersistentMap<*, *>,
        contentPadding: PaddingValues,
        selectedYearMonth: YearMonth,
        setSelectedYearMonth: Function<*>,
        onClickDay: Function<*>,
        onClickUpcoming: Function<*>,
        isShowingUpdatingMangas: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-1249674903)
        // The small layout stacks the calendar above the list in one Column.
        ColumnKt.Column(
            OffsetKt.padding(Modifier, contentPadding),
            { _: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                calendar(selectedYearMonth, events, setSelectedYearMonth as (Any?) -> Any?, onClickDay as (Any?) -> Any?, isShowingUpdatingMangas, c)
                list(items, onClickUpcoming as (Any?) -> Any?, c)
            },
            composer,
            0,
        )
        composer.endRestartGroup()
    }

    /**
     * Draws in order: previous-month button, month label, next-month button, the switch, then one
     * row per event day in the month.
     */
    @Suppress("UNCHECKED_CAST")
    private fun calendar(
        yearMonth: YearMonth,
        events: PersistentMap<*, *>,
        setSelectedYearMonth: (Any?) -> Any?,
        onClickDay: (Any?) -> Any?,
        isShowingUpdatingMangas: Boolean,
        composer: ComposerImpl,
    ) {
        // Month steps cross years: January minus one month is December of the year before.
        ButtonKt.TextButton({ setSelectedYearMonth(yearMonth.minusMonths(1)) }, true, icon("Previous month"), composer, 0)
        // YearMonth prints in ISO year-month form.
        plainText(yearMonth.toString(), composer)
        ButtonKt.TextButton({ setSelectedYearMonth(yearMonth.plusMonths(1)) }, true, icon("Next month"), composer, 0)
        // The switch has no change callback, so it only reflects isShowingUpdatingMangas.
        SwitchKt.Switch(isShowingUpdatingMangas, null, composer, 0)
        // Keys must be LocalDate values. Sorting gives ascending day rows, and the next check
        // drops days of other months.
        for ((date, count) in events.entries.sortedBy { it.key as LocalDate }) {
            if (YearMonth.from(date as LocalDate) != yearMonth) continue
            // Each row shows the day of month and its count; pressing it passes the LocalDate to
            // onClickDay.
            RowKt.Row(
                ClickableKt.`clickable$default`(Modifier, true, { onClickDay(date) }),
                { _: Any?, c: Any?, _: Any? ->
                    plainText(date.dayOfMonth.toString(), c as ComposerImpl)
                    plainText(count.toString(), c)
                },
                composer,
                0,
            )
        }
    }

    /**
     * Composes every item in order, not lazily.
     */
    private fun list(items: ImmutableList<*>, onClickUpcoming: (Any?) -> Any?, composer: ComposerImpl) {
        for (item in items) {
            // Headers show the date and manga count, and items are clickable title rows that pass
            // their manga; any other type draws nothing.
            when (item) {
                is UpcomingUIModel.Header -> {
                    plainText(item.date.toString(), composer)
                    plainText(item.mangaCount.toString(), composer)
                }
                is UpcomingUIModel.Item -> RowKt.Row(
                    ClickableKt.`clickable$default`(Modifier, true, { onClickUpcoming(item.manga) }),
                    { _: Any?, c: Any?, _: Any? -> plainText(item.manga.title, c as ComposerImpl) },
                    composer,
                    0,
                )
            }
        }
    }

    /**
     * Builds TextButton content that draws an Icon whose only given value is description, used as
     * its content description.
     */
    private fun icon(description: String): (Any?, Any?, Any?) -> Any? =
        { _, c, _ -> IconKt.Icon_ww6aTOc(null, description, null, 0L, c as ComposerImpl, 0, 4) }
}
