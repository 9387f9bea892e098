// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: a laid-out element's size and its
// position on the screen.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize

    fun localToScreen(relativeToLocal: Offset): Offset
}
