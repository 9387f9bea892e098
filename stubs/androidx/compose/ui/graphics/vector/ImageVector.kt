// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a vector image by name.
package androidx.compose.ui.graphics.vector

data class ImageVector(val name: String)
