// Stand-in for androidx.compose.foundation.text.Handle: which selection handle is dragged.
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
