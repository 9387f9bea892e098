// Stand-in for androidx.compose.material3.Shapes: the theme's corner sizes, in dp, from extra
// small to extra large.
package androidx.compose.material3

/**
 * Plain dp numbers here; the library's fields are rounded corner shapes of these sizes.
 */
data class Shapes(
    val extraSmall: Float = 4f,
    val small: Float = 8f,
    val medium: Float = 12f,
    val large: Float = 16f,
    val extraLarge: Float = 28f,
)
