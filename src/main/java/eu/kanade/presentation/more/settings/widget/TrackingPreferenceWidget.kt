/*
 * Draws one tracker as a row showing its name, with a check icon when it is marked as logged in;
 * pressing anywhere in the row runs the click callback.
 */
package eu.kanade.presentation.more.settings.widget

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.data.track.Tracker

/**
 * A tracker in the tracking settings: its name and, when [checked] (logged in), a check mark;
 * pressing it runs [onClick].
 */
fun TrackingPreferenceWidget(modifier: Modifier, tracker: Tracker, checked: Boolean, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1497451452)
    // The clickable wraps the caller's modifier, so presses are taken over the whole area that
    // modifier gives the row.
    RowKt.Row(
        ClickableKt.`clickable$default`(modifier, true, onClick),
        { _: Any?, c: Any?, _: Any? ->
            TextKt.Text_Nvy7gAk(
                tracker.name,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                c as ComposerImpl, 0, 0, 262142,
            )
            // Without checked, the row holds only the name and no icon is drawn.
            if (checked) IconKt.Icon_ww6aTOc(null, "Logged in", null, 0L, c, 0, 4)
        },
        composer,
        0,
    )
    // When the body must run again, the scope calls this function with the same arguments.
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(modifier, tracker, checked, onClick, changed, 9))
}
