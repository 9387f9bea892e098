// Stand-in for androidx.compose.material3.MaterialTheme in its JVM form: the theme's colour scheme
// and typography as the composition provides them (else the defaults).
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal

val LocalTypography = StaticProvidableCompositionLocal { Typography() }

object MaterialTheme {
    @JvmStatic
    fun getColorScheme(composer: ComposerImpl): ColorScheme = ColorSchemeKt.LocalColorScheme.current(composer)

    @JvmStatic
    fun getTypography(composer: ComposerImpl): Typography = LocalTypography.current(composer)
}
