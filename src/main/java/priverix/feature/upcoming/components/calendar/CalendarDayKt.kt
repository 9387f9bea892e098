/*
 * Draws one calendar cell as a clickable column. The column shows the day-of-month number and
 * then, only when the count is positive, a localized line built from R.string.calendar_events with
 * the count as its format argument. Both lines go through the shared text helper, which calls the
 * Material3 Text with only the string set and every styling argument left at its default.
 */
package priverix.feature.upcoming.components.calendar

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import exh.debug.SettingsDebugLambda
import java.time.LocalDate

/** A day of the upcoming calendar. */
object CalendarDayKt {
    /** The day of the month and, when [events] is above 0, how many entries are expected; pressing it runs [onDayClick]. */
    @JvmStatic
    fun CalendarDay(date: LocalDate, events: Int, onDayClick: Function0<*>, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1458213926)
        // The column's content runs as a lambda that receives the inner composer c, and both texts
        // are emitted through c so they are placed inside the column.
        ColumnKt.Column(
            ClickableKt.`clickable$default`(modifier, true, onDayClick),
            { _: Any?, c: Any?, _: Any? ->
                text(date.dayOfMonth.toString(), c as ComposerImpl)
                // A count of 0 or below shows the day number alone. For example, events = 3 adds
                // the calendar_events string formatted with 3.
                if (events > 0) text(StringResources_androidKt.stringResource(R.string.calendar_events, arrayOf(events), c, 0), c)
            },
            composer,
            0,
        )
        // When endRestartGroup returns a scope, it is handed a SettingsDebugLambda built from this
        // call's date, events, onDayClick, modifier and changed.
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(date, events, onDayClick, modifier, changed))
    }

    /**
     * Shared by both lines of a cell. The caller's composer is passed straight through to Text.
     */
    internal fun text(text: String, composer: ComposerImpl) =
        TextKt.Text_Nvy7gAk(
            text,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
}
