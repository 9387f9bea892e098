package eu.kanade.presentation.manga

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.updateChangedFlags
import dev.chrisbanes.haze.HazeState
import eu.kanade.tachiyomi.ui.manga.MangaScreenExternalSyntheticLambda23
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences

/**
 * Re-invokes [MangaScreen] with the captured arguments when its scope recomposes.
 */
class MangaScreenLambda18(
    @JvmField val state: MangaScreenModel.State.Success,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val instant: Instant,
    @JvmField val flag: Boolean,
    @JvmField val chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    @JvmField val chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    @JvmField val callback6: Function0<Unit>,
    @JvmField val callback7: Function1<Any?, Unit>,
    @JvmField val callback8: Function2<Any?, Any?, Unit>,
    @JvmField val callback9: Function0<Unit>,
    @JvmField val callback10: Function0<Unit>,
    @JvmField val callback11: Function0<Unit>,
    @JvmField val callback12: Function0<Unit>,
    @JvmField val callback13: Function1<Any?, Unit>,
    @JvmField val callback14: Function0<Unit>,
    @JvmField val callback15: Function0<Unit>,
    @JvmField val callback16: Function0<Unit>,
    @JvmField val callback17: Function2<Any?, Any?, Unit>,
    @JvmField val callback18: Function0<Unit>,
    @JvmField val callback19: Function0<Unit>,
    @JvmField val callback20: Function1<Any?, Unit>,
    @JvmField val callback21: Function0<Unit>,
    @JvmField val callback22: Function0<Unit>,
    @JvmField val callback23: Function0<Unit>,
    @JvmField val callback24: Function0<Unit>,
    @JvmField val callback25: Function0<Unit>,
    @JvmField val callback26: Function0<Unit>,
    @JvmField val callback27: Function0<Unit>,
    @JvmField val callback28: Function0<Unit>,
    @JvmField val callback29: Function0<Unit>,
    @JvmField val callback30: Function0<Unit>,
    @JvmField val callback31: Function1<Any?, Unit>,
    @JvmField val callback32: Function0<Unit>,
    @JvmField val intArgument: Int,
    @JvmField val callback34: Function2<Any?, Any?, Unit>,
    @JvmField val callback35: Function2<Any?, Any?, Unit>,
    @JvmField val callback36: Function1<Any?, Unit>,
    @JvmField val callback37: Function1<Any?, Unit>,
    @JvmField val callback38: Function2<Any?, Any?, Unit>,
    @JvmField val callback39: Function4<Any?, Any?, Any?, Any?, Unit>,
    @JvmField val callback40: Function1<Any?, Unit>,
    @JvmField val callback41: Function0<Unit>,
    @JvmField val screenCallback: MangaScreenExternalSyntheticLambda23,
    @JvmField val callback43: Function0<Unit>,
    @JvmField val callback44: Function0<Unit>,
    @JvmField val callback45: Function0<Unit>,
    @JvmField val callback46: Function0<Unit>,
    @JvmField val callback47: Function1<Any?, Unit>,
    @JvmField val callback48: Function1<Any?, Unit>,
    @JvmField val callback49: Function1<Any?, Unit>,
    @JvmField val callback50: Function0<Unit>,
    @JvmField val callback51: Function1<Any?, Unit>,
    @JvmField val floatState: ParcelableSnapshotMutableFloatState,
    @JvmField val callback53: Function0<Unit>,
    @JvmField val hazeState: HazeState,
    @JvmField val changed: Int,
) : Function2<GapComposer, Int, Unit> {
    // The force argument is never read. Each call re-runs MangaScreen with the values captured
    // when this instance was built.
    override fun invoke(composer: GapComposer, force: Int) {
        // Bit 0 is set before the flags are passed on, so the restarted call runs its body instead
        // of skipping. updateChangedFlags adjusts the captured per-argument change bits so they
        // still hold when the call restarts.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        // Arguments go by position and must follow MangaScreen's parameter order exactly. Many
        // callbacks share a function type, so a swap would still compile but wire the wrong
        // action. The composer and flags always come last.
        MangaScreen(
            state, snackbarHostState, instant, flag, chapterSwipeStartAction, chapterSwipeEndAction,
            callback6, callback7, callback8, callback9, callback10, callback11, callback12, callback13,
            callback14, callback15, callback16, callback17, callback18, callback19, callback20, callback21,
            callback22, callback23, callback24, callback25, callback26, callback27, callback28, callback29,
            callback30, callback31, callback32, intArgument, callback34, callback35, callback36, callback37,
            callback38, callback39, callback40, callback41, screenCallback, callback43, callback44, callback45,
            callback46, callback47, callback48, callback49, callback50, callback51, floatState, callback53,
            hazeState, composer, updatedChangedFlags,
        )
    }
}
