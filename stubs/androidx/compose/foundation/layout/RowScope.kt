// Stand-in for androidx.compose.foundation.layout's row and column scopes: the receivers of a
// row's and a column's content.
package androidx.compose.foundation.layout

interface RowScope {
    companion object Instance : RowScope

    /** Aligns the child on [alignmentLine] with its siblings (kept in the chain). */
    fun androidx.compose.ui.Modifier.alignBy(alignmentLine: androidx.compose.ui.layout.AlignmentLine): androidx.compose.ui.Modifier =
        then(androidx.compose.ui.CombinedModifier(listOf("alignBy($alignmentLine)")))
}

interface ColumnScope {
    companion object Instance : ColumnScope
}
