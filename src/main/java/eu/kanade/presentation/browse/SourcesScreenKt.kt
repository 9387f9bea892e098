/*
 * Holds the header composable for groups in the sources list. It is a row that cannot be clicked,
 * showing the title text and, when asked, a pinned icon, and it is registered for restart with its
 * arguments.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda15

/**
 * Parts of the sources list.
 */
object SourcesScreenKt {
    /** The header of a group of sources: its title, with a mark when [isPinned]. */
    @JvmStatic
    fun SourceHeader(title: String, isPinned: Boolean, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1237427458)
        RowKt.Row(
            modifier,
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142,
                )
                // The pin icon is the only difference between pinned and unpinned headers.
                if (isPinned) IconKt.Icon_ww6aTOc(null, "Pinned", null, 0L, composer, 0, 4)
            },
            composer,
            0,
        )
        // On restart, the header is redrawn from the same title, pinned flag and modifier.
        composer.endRestartGroup()?.updateScope(HomeScreenLambda15(title, isPinned, modifier, 0, 3))
    }
}
