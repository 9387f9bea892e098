/*
 * Draws one tracker search result as a pressable column: a check icon when it is the selected
 * result, then its title, publishing type, start date and summary. Blank fields are left out, so
 * the column holds only what the tracker returned.
 */
package eu.kanade.presentation.track

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda15

/**
 * Parts of the tracker search.
 */
object TrackerSearchKt {
    /** One search result: its title, type, start date and summary; pressing it runs [onClick]. */
    @JvmStatic
    fun SearchResultItem(trackSearch: TrackSearch?, selected: Boolean, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1525227830)
        // A null result draws nothing, but the restart group still opens and closes, so the
        // composer's groups stay balanced.
        if (trackSearch != null) {
            ColumnKt.Column(
                ClickableKt.`clickable$default`(Modifier, true, onClick),
                { _: Any?, c: Any?, _: Any? ->
                    val composer = c as ComposerImpl
                    if (selected) IconKt.Icon_ww6aTOc(null, "Selected", null, 0L, composer, 0, 4)
                    // The fields are drawn in this fixed order. For example, a result with no
                    // start date shows title, type and summary as three texts.
                    for (text in listOf(trackSearch.title, trackSearch.publishing_type, trackSearch.start_date, trackSearch.summary)) {
                        // Only an empty string is skipped; a string of spaces is still drawn.
                        if (text.isEmpty()) continue
                        TextKt.Text_Nvy7gAk(
                            text,
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142,
                        )
                    }
                },
                composer,
                0,
            )
        }
        composer.endRestartGroup()?.updateScope(HomeScreenLambda15(trackSearch, selected, onClick, 0, 8))
    }
}
