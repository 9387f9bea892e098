/*
 * Writes into two shared states when invoked, with the branch chosen by classId.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.MutableState

/**
 * Click actions of the manga info header; [classId] selects which one runs. 4 is the long press
 * on a label of the status line: the label goes into [textState] and [shownState] is set so the
 * label is shown in full.
 */
class MangaInfoHeaderClickAction(
    private val label: String,
    private val textState: MutableState<*>,
    private val shownState: MutableState<*>,
    private val classId: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any other id toggles shownState; null or a non-Boolean value counts as false, so the
        // first press sets it to true.
        when (classId) {
            4 -> {
                (textState as MutableState<Any?>).value = label
                (shownState as MutableState<Any?>).value = true
            }
            else -> (shownState as MutableState<Any?>).value = !(shownState.value as? Boolean ?: false)
        }
    }
}
