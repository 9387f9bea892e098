/*
 * Draws the library update error screen from LibraryUpdateErrorScreenState in one restart group.
 * It shows a toolbar whose buttons depend on selectionMode, then either a loading screen or one
 * row per item. Each row's content comes from HistoryScreenLambda, which is given the item's
 * selection, its click handlers, the haptic feedback and the error's message text. Selection
 * changes go through onErrorSelected, while opening, cover presses and migration receive the
 * item's error.
 */
package eu.kanade.presentation.libraryUpdateError

import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import eu.kanade.presentation.browse.FeedScreenLambda12
import eu.kanade.presentation.history.HistoryScreenLambda
import eu.kanade.tachiyomi.ui.libraryUpdateError.LibraryUpdateErrorScreenState
import tachiyomi.presentation.core.screens.LoadingScreenKt
import kotlin.jvm.functions.Function0 as JFunction0
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText

@Suppress("UNCHECKED_CAST")
object LibraryUpdateErrorScreenKt {
    /**
     * The entries the last library update failed on: a back button, the selection's count and
     * actions (or the retry and clear-all buttons), then per entry the row [HistoryScreenLambda]'s
     * second branch draws (cover, title, error message). A row's press opens the entry through
     * [onClick] (in selection mode it toggles the selection through [onErrorSelected]), its
     * long-press selects it, its cover goes to [onClickCover].
     */
    @JvmStatic
    fun LibraryUpdateErrorScreen(
        state: LibraryUpdateErrorScreenState,
        onClick: Function1<*, *>,
        onClickCover: Function1<*, *>,
        navigateUp: Function0<*>,
        onSelectAll: Function1<*, *>,
        onInvertSelection: Function0<*>,
        onClearAll: Function0<*>,
        onMigrate: Function1<*, *>,
        onErrorSelected: Function4<*, *, *, *, *>,
        onClickRetry: Function0<*>,
        composer: GapComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1649409217)
        iconButton("Back", navigateUp, composer)
        if (state.selectionMode) {
            // The count is the raw size of state.selected, shown as a number string.
            plainText(state.selected.size.toString(), composer)
            // Select all always passes true.
            iconButton("Select all", { (onSelectAll as Function1<Any?, Any?>)(true) }, composer)
            iconButton("Select inverse", onInvertSelection, composer)
            // Migrate receives the errors of every selected item, so two selected items give a
            // two-element list.
            iconButton("Migrate", { (onMigrate as Function1<Any?, Any?>)(state.selected.map { it.error }) }, composer)
        } else {
            iconButton("Retry", onClickRetry, composer)
            iconButton("Clear all", onClearAll, composer)
        }
        // While loading, the toolbar stays and the rows are replaced by the loading screen.
        if (state.isLoading) {
            LoadingScreenKt.LoadingScreen(0, 0, composer, Modifier)
        } else {
            // Read once and shared by every row.
            val haptic = LocalHapticFeedback.current(composer)
            val select = onErrorSelected as Function4<Any?, Any?, Any?, Any?, Any?>
            for (item in state.items) {
                // A long press always selects into the flipped state with two true flags, whatever
                // the mode.
                val onLongClick: () -> Any? = { select(item, !item.selected, true, true) }
                // In selection mode a press flips the selection like a long press but with the
                // last flag false. Otherwise it opens the item's error through onClick.
                val onClickRow: () -> Any? = {
                    if (state.selectionMode) select(item, !item.selected, true, false) else (onClick as Function1<Any?, Any?>)(item.error)
                }
                val onClickCoverRow: () -> Any? = { (onClickCover as Function1<Any?, Any?>)(item.error) }
                // The message is looked up by the error's messageId, and a missing id gives an
                // empty string.
                RowKt.Row(
                    Modifier,
                    HistoryScreenLambda(
                        item.selected,
                        onLongClick as JFunction0<*>,
                        haptic,
                        onClickRow as JFunction0<*>,
                        item.error.mangaCover,
                        onClickCoverRow as JFunction0<*>,
                        item.error,
                        state.messages[item.error.messageId].orEmpty(),
                    ) as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    0,
                )
            }
        }
        // A returned scope gets a restart lambda holding every argument and changed.
        composer.endRestartGroup()?.updateScope(
            FeedScreenLambda12(
                state, onClick, onClickCover, navigateUp, onSelectAll, onInvertSelection, onClearAll, onMigrate,
                onErrorSelected, onClickRetry, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }
}
