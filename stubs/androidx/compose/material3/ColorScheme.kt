// Stand-in for androidx.compose.material3's ColorScheme and LocalColorScheme (the R8 form reads
// it through ColorSchemeKt): the theme's colours as packed Color values.
package androidx.compose.material3

import androidx.compose.runtime.StaticProvidableCompositionLocal

/**
 * Holds only four colours as raw Longs; the library's ColorScheme has many more roles, typed as
 * Color.
 */
data class ColorScheme(
    val primary: Long = 0xff6750a4L shl 32,
    val surface: Long = 0xfffef7ffL shl 32,
    val onSurface: Long = 0xff1d1b20L shl 32,
    val error: Long = 0xffb3261eL shl 32,
)

object ColorSchemeKt {
    @JvmField
    val LocalColorScheme = StaticProvidableCompositionLocal { ColorScheme() }
}
