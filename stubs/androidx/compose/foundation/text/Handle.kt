// Stand-in for androidx.compose.foundation.text.Handle: which text selection handle.
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
