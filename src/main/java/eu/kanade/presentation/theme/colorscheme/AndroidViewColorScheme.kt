/*
 * Turns two Compose theme colours into ARGB ints for views: for an sRGB Color the top 32 bits hold
 * its ARGB value.
 */
package eu.kanade.presentation.theme.colorscheme

import androidx.compose.material3.ColorScheme

/** The theme's colours as Android views take them (ARGB ints). */
class AndroidViewColorScheme(colorScheme: ColorScheme) {
    val textColor: Int = (colorScheme.onSurface ushr 32).toInt()
    val textHighlightColor: Int = (colorScheme.primary ushr 32).toInt()
}
