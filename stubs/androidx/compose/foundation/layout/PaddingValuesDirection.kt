// Stand-in for androidx.compose.foundation.layout's calculateStartPadding/calculateEndPadding:
// the padding on the start or end side for a layout direction.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Float =
    if (layoutDirection == LayoutDirection.Ltr) start else end

fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Float =
    if (layoutDirection == LayoutDirection.Ltr) end else start
