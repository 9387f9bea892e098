// Stand-in for androidx.compose.material3.Typography: the theme's text styles.
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/**
 * Only two styles here; the library's Typography has fifteen.
 */
data class Typography(
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(fontSize = 12f),
)
