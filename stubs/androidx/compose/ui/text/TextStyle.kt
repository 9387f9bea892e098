// Stand-in for androidx.compose.ui.text.TextStyle: the style texts are shown in (kept, not drawn).
package androidx.compose.ui.text

data class TextStyle(val color: Long = 0L, val fontSize: Float = 14f)
