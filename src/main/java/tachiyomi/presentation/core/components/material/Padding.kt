package tachiyomi.presentation.core.components.material

/** The app's padding steps, in dp. */
class Padding {
    val extraLarge = 32f

    val large = 24f

    val medium = 16f

    val small = 8f

    val extraSmall = 4f
}
