// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text of a field with its
// selection (a cursor at the end by default).
package androidx.compose.ui.text.input

data class TextFieldValue(val text: String = "", val selectionStart: Int = text.length, val selectionEnd: Int = selectionStart)
