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
    val historyItem: List<*>,
    val contentPadding: PaddingValues,
    val onSearchQueryChange: Function1<*, *>,
    val function12: Function1<*, *>,
    val function13: Function1<*, *>,
    val function14: Function1<*, *>,
    val landscapeLayout: Boolean,
    val onDialogChange: Function2<*, *, *>,
    val flag: Boolean,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Re-runs HistoryScreenContent with the arguments captured from the first call. p2 must be an
     * Int or the cast throws, but its value is not used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Int)
        // Bit 0 is set on the stored flags before they are passed to updateChangedFlags.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
        HistoryScreenKt.HistoryScreenContent(
            state,
            historyItem,
            contentPadding,
            onSearchQueryChange,
            function12,
            function13,
            function14,
            landscapeLayout,
            onDialogChange,
            flag,
            (p1 as GapComposer?),
            updateChangedFlags
        )
        return Unit
    }
}
