// Stand-in for androidx.compose.foundation.text.selection's handle semantics: what a selection
// handle states about itself (which handle, where, how anchored, whether shown).
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

enum class SelectionHandleAnchor { Left, Middle, Right }

data class SelectionHandleInfo(
    val handle: Handle,
    val position: Offset,
    val anchor: SelectionHandleAnchor,
    val visible: Boolean,
)

val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

/** The point a handle is dragged from: one pixel above its anchor, so it lies inside the line. */
fun getAdjustedCoordinates(position: Offset): Offset = Offset(position.x, position.y - 1f)
