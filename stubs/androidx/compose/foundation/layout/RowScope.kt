// Stand-in for androidx.compose.foundation.layout's row and column scopes: the receivers of a
// row's and a column's content.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.with

interface RowScope {
    /** Aligns the element by [alignmentLine] with its siblings. */
    fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier = this.with("alignBy(${alignmentLine.name})")

    companion object Instance : RowScope
}

interface ColumnScope {
    companion object Instance : ColumnScope
}
