package eu.kanade.presentation.manga

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.presentation.core.components.VerticalFastScroller

/**
 * Content lambda for the manga screen's list area. Every field except the layout direction is
 * forwarded unchanged to MangaScreenKtExternalSyntheticLambda64.
 */
class MangaScreenKtExternalSyntheticLambda61(
    val listState: LazyListState,
    val topPadding: Float,
    val contentPadding: PaddingValues,
    val successState: MangaScreenModel.State.Success,
    val action4: () -> Any?,
    val handler5: (Any, Any) -> Any,
    val handler6: (Any) -> Any,
    val action7: () -> Any?,
    val handler8: (Any) -> Any,
    val floatState: ParcelableSnapshotMutableFloatState,
    val instant: Instant,
    val action11: () -> Any?,
    val action12: () -> Any?,
    val action13: () -> Any?,
    val action14: () -> Any?,
    val action15: () -> Any?,
    val action16: () -> Any?,
    val action17: () -> Any?,
    val handler18: (Any, Any, Any, Any, Any) -> Any?,
    val action19: () -> Any?,
    val handler20: (Any) -> Any,
    val handler21: (Any) -> Any,
    val action22: () -> Any?,
    val firstState: State<*>,
    val secondState: State<*>,
    val action25: () -> Any?,
    val lambda: MangaScreenExternalSyntheticLambda23,
    val handler27: (String?) -> Any,
    val handler28: (String?) -> Any,
    val thirdState: State<*>,
    val action30: () -> Any?,
    val action31: () -> Any?,
    val index: Int,
    val handler33: (Any) -> Any,
    val action34: () -> Any?,
    val items: List<*>,
    val flag: Boolean,
    val action37: () -> Any?,
    val otherItems: List<*>,
    val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    val handler41: (Any) -> Any?,
    val handler42: (Any, Any) -> Any?,
    val handler43: (Any, Any, Any, Any) -> Any,
    val handler44: (Any, Any) -> Any,
    val fourthState: MutableState<*>,
) : (Any, Any) -> Any {

    override fun invoke(o: Any, o1: Any): Any {
        val composer = o as GapComposer
        val intValue = o1 as Int
        // Bit 0 and the low two bits of the change flags tell the composer whether this body can
        // be skipped when nothing it reads has changed.
        if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
            // End padding depends on layout direction, because right-to-left layouts swap start
            // and end. The same direction is also passed to the inner content.
            val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
            val endPadding = contentPadding.calculateEndPadding(direction)
            // The scroller uses the same top padding and direction-aware end padding as the
            // content it wraps, so both line up.
            VerticalFastScroller(
                listState,
                null,
                null,
                0L,
                topPadding,
                endPadding,
                rememberComposableLambda(
                    369856918,
                    MangaScreenKtExternalSyntheticLambda64(
                        listState,
                        contentPadding,
                        direction,
                        topPadding,
                        successState,
                        action4,
                        handler5,
                        handler6,
                        action7,
                        handler8,
                        floatState,
                        instant,
                        action11,
                        action12,
                        action13,
                        action14,
                        action15,
                        action16,
                        action17,
                        handler18,
                        action19,
                        handler20,
                        handler21,
                        action22,
                        firstState,
                        secondState,
                        action25,
                        lambda,
                        handler27,
                        handler28,
                        thirdState,
                        action30,
                        action31,
                        index,
                        handler33,
                        action34,
                        items,
                        flag,
                        action37,
                        otherItems,
                        startSwipeAction,
                        endSwipeAction,
                        handler41,
                        handler42,
                        handler43,
                        handler44,
                        fourthState
                    ),
                    composer
                ),
                composer,
                12582912,
                46
            )
        } else {
            // A skipped body must still close its group, or the composer loses its position in the
            // slot table.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
