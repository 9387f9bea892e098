/*
 * Shows a loading placeholder: a column laid out by the caller's modifier, holding a single icon
 * described as "Loading".
 */
package tachiyomi.presentation.core.screens

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object LoadingScreenKt {
    /** A progress indicator filling [modifier]'s space (the R8 form puts the ints first). */
    @JvmStatic
    fun LoadingScreen(changed: Int, default: Int, composer: ComposerImpl, modifier: Modifier) {
        composer.startRestartGroup(-1051738474)
        // The modifier is used exactly as given, so the caller decides how much space the screen
        // takes.
        ColumnKt.Column(
            modifier,
            { _: Any?, c: Any?, _: Any? -> IconKt.Icon_ww6aTOc(null, "Loading", null, 0L, c as ComposerImpl, 0, 4) },
            composer,
            0,
        )
        composer.endRestartGroup()
    }
}
