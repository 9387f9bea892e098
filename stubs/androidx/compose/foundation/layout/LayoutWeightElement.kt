// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: a row or column child's
// share of the space left, and whether it fills that share.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier {
    override val elements: List<Any?> get() = listOf(this)
}
