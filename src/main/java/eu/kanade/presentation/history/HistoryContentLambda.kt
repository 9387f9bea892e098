/*
 * Rebuilds a HistoryScreenContent call from the arguments it captured, so Compose can run that
 * call again on its own. It takes the composer as p1 and ignores p2 after casting it to Int. Each
 * stored field is passed on unchanged, and only the change flags are adjusted.
 */
package eu.kanade.presentation.history

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import eu.kanade.tachiyomi.ui.history.HistoryScreenModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class HistoryContentLambda(
    val state: HistoryScreenModel.State,
    val history: List<*>,
    val contentPadding: PaddingValues,
    val onClickCover: Function1<*, *>,
    val onClickItem: Function1<*, *>,
    val onLongClickItem: Function1<*, *>,
    val onDialogChange: Function1<*, *>,
    val landscapeLayout: Boolean,
    val onDeleteConfirm: Function2<*, *, *>,
    val selectionMode: Boolean,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Int)
        // The stored flags are ORed with 1 and then passed through updateChangedFlags. For
        // example, a stored value of 6 becomes 7 before conversion, so the rerun is told it was
        // forced.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
        HistoryScreenKt.HistoryScreenContent(
            state,
            history,
            contentPadding,
            onClickCover,
            onClickItem,
            onLongClickItem,
            onDialogChange,
            landscapeLayout,
            onDeleteConfirm,
            selectionMode,
            (p1 as GapComposer?),
            updateChangedFlags
        )
        // HistoryScreenContent's own result is discarded, and Unit satisfies the Function2 return
        // type.
        return Unit
    }
}
