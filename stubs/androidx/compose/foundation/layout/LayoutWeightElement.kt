// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: the modifier element
// Modifier.weight makes (its weight and whether it fills).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier {
    override val elements: List<Any?> get() = listOf(this)
}
