/*
 * Decides from the device's smallest screen width whether the wide tablet layout applies.
 */
package eu.kanade.presentation.util

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object WindowSizeKt {
    /** A tablet (smallest width 720 dp and more) lays screens out for a wide window. */
    @JvmStatic
    fun isTabletUi(composer: ComposerImpl): Boolean =
        LocalContext.current(composer).resources.configuration.smallestScreenWidthDp >= 720
}
