// Stand-in for androidx.compose.foundation.text.selection's getAdjustedCoordinates: the point a
// handle is dragged from, one pixel above its anchor so it lies inside the line.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

fun getAdjustedCoordinates(position: Offset): Offset = Offset(position.x, position.y - 1f)
