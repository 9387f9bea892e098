// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope: the receiver of a
// BoxWithConstraints' content (nothing is measured, so it holds the box's modifier only).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class BoxWithConstraintsScope(val modifier: Modifier)
