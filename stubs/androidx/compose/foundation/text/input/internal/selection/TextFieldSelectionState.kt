// Stand-in for androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState:
// the handle positions of a text field's selection and the handle being dragged.
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset

class TextFieldSelectionState(var startHandlePosition: Offset, var endHandlePosition: Offset) {
    var draggingHandle: Handle? = null
        private set
    var handleDragPosition: Offset? = null
        private set
    var previousRawDragOffset: Int = -1

    /** The start handle's position when [isStartHandle], else the end handle's. */
    fun getHandlePosition(isStartHandle: Boolean): Offset = if (isStartHandle) startHandlePosition else endHandlePosition

    fun updateHandleDragging(handle: Handle, position: Offset) {
        draggingHandle = handle
        handleDragPosition = position
    }
}
