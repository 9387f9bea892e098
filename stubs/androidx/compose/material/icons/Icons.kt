// Stand-in for androidx.compose.material.icons.Icons: the holder of the icon themes whose icons
// are extension properties (see the theme packages).
package androidx.compose.material.icons

/**
 * Only Filled and Outlined exist here; the library's Icons also holds Default, Rounded, Sharp,
 * TwoTone and AutoMirrored.
 */
object Icons {
    object Filled

    object Outlined
}
