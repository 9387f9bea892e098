/*
 * Sums two paddings side by side in start, top, end, bottom order: (8, 16, 8, 0) plus (0, 4, 0,
 * 24) gives (8, 20, 8, 24).
 */
package tachiyomi.presentation.core.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl

object PaddingValuesKt {
    /** Both paddings added side by side. */
    @JvmStatic
    fun plus(padding: PaddingValues, other: PaddingValues, composer: ComposerImpl): PaddingValues =
        PaddingValues(
            padding.start + other.start,
            padding.top + other.top,
            padding.end + other.end,
            padding.bottom + other.bottom,
        )
}
