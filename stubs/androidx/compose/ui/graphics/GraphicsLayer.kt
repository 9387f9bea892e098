// Stand-in for androidx.compose.ui.graphics' layer scope and transform origin: the properties a
// graphics layer block sets (kept, not drawn).
package androidx.compose.ui.graphics

data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

class ReusableGraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var transformOrigin = TransformOrigin.Center
}
