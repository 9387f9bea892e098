// Stand-in for androidx.compose.ui.layout: a laid-out element's coordinates (its size and its
// position on the screen) and the alignment lines content aligns by.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize

    fun localToScreen(relativeToLocal: Offset): Offset
}

/** A line content can be aligned by. */
open class AlignmentLine(val name: String)

class HorizontalAlignmentLine(name: String) : AlignmentLine(name)

/** The baseline of a text's first line. */
val FirstBaseline = HorizontalAlignmentLine("FirstBaseline")
