// Stand-in for androidx.compose.material3's ColorScheme and LocalColorScheme (the R8 form reads
// it through ColorSchemeKt): the theme's colours as packed Color values.
package androidx.compose.material3

import androidx.compose.runtime.StaticProvidableCompositionLocal

data class ColorScheme(val primary: Long = 0xFF3F51B5L shl 32, val error: Long = 0xFFB00020L shl 32)

object ColorSchemeKt {
    @JvmField
    val LocalColorScheme = StaticProvidableCompositionLocal { ColorScheme() }
}
