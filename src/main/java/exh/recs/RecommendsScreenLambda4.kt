/*
 * Draws up to three day choices around the state's day: the picked day as plain text, and its
 * neighbors as buttons. Pressing a neighbor writes its day into the state, so the row recomposes
 * around the new pick.
 */
package exh.recs

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import eu.kanade.presentation.util.plainText

/**
 * Composable content over an Int state (R8 merged). 16: the day picker of the fetch interval
 * (1 to 28 days): the days before and after the picked one, each pressable, around the picked one.
 */
class RecommendsScreenLambda4(val state: ParcelableSnapshotMutableIntState, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposerImpl
        val picked = state.intValue
        for (day in (picked - 1)..(picked + 1)) {
            // The 1 to 28 range clips the neighbors: picked 1 shows only 1 and 2, and picked 28
            // shows only 27 and 28.
            if (day !in 1..28) continue
            if (day == picked) {
                plainText(day.toString(), composer)
            } else {
                ButtonKt.TextButton({ state.intValue = day }, true, { _: Any?, c: Any?, _: Any? -> plainText(day.toString(), c as ComposerImpl) }, composer, 0)
            }
        }
        return Unit
    }
}
