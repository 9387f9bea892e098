// Stand-in for androidx.compose.foundation.layout's row measure policy: how a row places its
// children (kept as a value; nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment

data class RowMeasurePolicy(val horizontalArrangement: Any, val verticalAlignment: Alignment.Vertical)
