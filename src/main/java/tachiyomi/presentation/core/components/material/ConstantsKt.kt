/*
 * Defines the app's fixed spacing steps and a padding value built from them.
 */
package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValuesImpl

/** The app's spacings, in dp. */
class Padding {
    val extraLarge = 32f
    val large = 24f
    val medium = 16f
    val small = 8f
    val extraSmall = 4f
}

/**
 * topSmallPaddingValues is built once: 8 on top and 0 on the other three sides.
 */
object ConstantsKt {
    /** A small gap above a list's first item. */
    @JvmField
    val topSmallPaddingValues = PaddingValuesImpl(0f, Padding().small, 0f, 0f)
}
