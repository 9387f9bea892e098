// Stand-in for androidx.compose.ui.platform.LocalLayoutDirection: the composition's layout
// direction (left-to-right unless provided).
package androidx.compose.ui.platform

import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/**
 * Unprovided, this gives Ltr; Compose throws instead.
 */
val LocalLayoutDirection = StaticProvidableCompositionLocal { LayoutDirection.Ltr }
