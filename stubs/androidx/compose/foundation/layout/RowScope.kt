// Stand-in for androidx.compose.foundation.layout's row and column scopes: the receivers of a
// row's and a column's content.
package androidx.compose.foundation.layout

interface RowScope {
    companion object Instance : RowScope
}

interface ColumnScope {
    companion object Instance : ColumnScope
}
