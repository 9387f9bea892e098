/*
 * Extends modifier chains for list items. It offers a plain click paired with a long-press holder,
 * a tinted background for selected items, and an alpha marker for secondary content. Only
 * selectedBackground reads the theme, so only it needs the composer.
 */
package tachiyomi.presentation.core.util

import androidx.compose.foundation.Clickable
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/** A long-press handler on a modifier chain. */
class LongClickable(val onLongClick: Function0<*>)

/**
 * Modifier helpers in their JVM form: a click without the pressed indication; [onLongClick] is
 * kept beside the click handler.
 */
object ModifierKt {
    @JvmStatic
    fun clickableNoIndication(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
        modifier.with(Clickable(true, onClick)).with(LongClickable(onLongClick))

    /** A selected item's background: the primary colour at low alpha; nothing when not selected. */
    @JvmStatic
    fun selectedBackground(modifier: Modifier, isSelected: Boolean, composer: ComposerImpl): Modifier {
        // An unselected item gets its modifier back unchanged, with no background element added.
        if (!isSelected) return modifier
        val primary = Color(MaterialTheme.getColorScheme(composer).primary.toULong())
        // With an opaque primary colour, the background is that colour at 12% alpha, drawn over a
        // rectangle.
        return ImageKt.background_bw27NRU(modifier, primary.copy(alpha = SELECTED_ALPHA).value.toLong(), ColorKt.RectangleShape)
    }

    /** Secondary items (dates, counts) are drawn at a lower alpha. */
    @JvmStatic
    fun secondaryItemAlpha(modifier: Modifier): Modifier = modifier.with("alpha($SECONDARY_ALPHA)")

    /**
     * Changing these values alters every selected or secondary item drawn through these helpers.
     */
    const val SELECTED_ALPHA = 0.12f
    const val SECONDARY_ALPHA = 0.78f
}
