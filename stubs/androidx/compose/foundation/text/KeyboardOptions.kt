// Stand-in for androidx.compose.foundation.text.KeyboardOptions in the form called: the
// capitalization, keyboard type and ime action as their int values.
package androidx.compose.foundation.text

data class KeyboardOptions(val capitalization: Int, val keyboardType: Int, val imeAction: Int)
