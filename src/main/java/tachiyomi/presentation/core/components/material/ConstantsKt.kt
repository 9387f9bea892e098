package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValuesImpl

/** Shared spacing values of the app's layouts, in dp. */
object ConstantsKt {
    /** A small padding above content only. */
    @JvmField
    val topSmallPaddingValues = PaddingValuesImpl(0f, Padding().small, 0f, 0f)
}
