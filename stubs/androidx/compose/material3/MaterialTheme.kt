// Stand-in for androidx.compose.material3.MaterialTheme in its JVM form: the theme's colour scheme
// and typography (the composition locals, else the baseline light values).
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** The theme colours the app reads, as packed Color values. */
data class ColorScheme(
    val primary: Long = 0xff6750a4L shl 32,
    val onPrimary: Long = 0xffffffffL shl 32,
    val surface: Long = 0xfffef7ffL shl 32,
    val onSurface: Long = 0xff1d1b20L shl 32,
    val onSurfaceVariant: Long = 0xff49454fL shl 32,
)

data class Typography(
    val titleMedium: TextStyle = TextStyle(fontSize = 16f),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14f),
    val bodySmall: TextStyle = TextStyle(fontSize = 12f),
)

val LocalColorSchemeValue = StaticProvidableCompositionLocal { ColorScheme() }

val LocalTypographyValue = StaticProvidableCompositionLocal { Typography() }

object MaterialTheme {
    @JvmStatic
    fun getColorScheme(composer: ComposerImpl): ColorScheme = LocalColorSchemeValue.current(composer)

    @JvmStatic
    fun getTypography(composer: ComposerImpl): Typography = LocalTypographyValue.current(composer)
}
