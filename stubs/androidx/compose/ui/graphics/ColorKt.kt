// Stand-in for androidx.compose.ui.graphics' rectangle shape under the holder R8 gave it.
package androidx.compose.ui.graphics

/** A shape with square corners. */
object RectangleShapeValue {
    override fun toString() = "RectangleShape"
}

object ColorKt {
    @JvmField
    val RectangleShape: Any = RectangleShapeValue
}
