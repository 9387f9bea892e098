/*
 * Draws the fetch interval dialog: a title, a picker column built by SettingsDebugLambda, and OK
 * and cancel buttons, with one remembered picked value shared between the picker and OK.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.updateScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import eu.kanade.presentation.util.holderButton
import exh.debug.SettingsDebugLambda
import java.time.Duration
import java.time.Instant

/** The manga screen's dialogs. */
object MangaDialogsKt {
    /**
     * The fetch interval dialog (restarted by SettingsDebugLambda branch 2, its column is branch 1):
     * when the next update is expected and the interval (in days), a picker for a custom interval;
     * OK hands the picked interval to [onValueChanged].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SetIntervalDialog(interval: Int, nextUpdate: Instant, onDismissRequest: Function0<*>, onValueChanged: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1520617342)
        // The picked value is stored in the composer slot the first time only, seeded from
        // interval; later passes reuse it, so a changed interval argument does not reset the
        // picker.
        var picked = composer.rememberedValue()
        if (picked === Composer.Empty) {
            picked = ParcelableSnapshotMutableIntState(interval)
            composer.updateRememberedValue(picked)
        }
        val state = picked as ParcelableSnapshotMutableIntState
        // Days until the next update, rounded to the nearest day: 60 hours ahead becomes 72 hours,
        // which gives 3.
        val daysUntil = Duration.between(Instant.now(), nextUpdate).plusHours(12).toDays().toInt()
        `ComposableSingletons$MangaDialogsKt`.`lambda$162728426`(composer, 0)
        SettingsDebugLambda(daysUntil, interval, onValueChanged, state).invoke(composer as GapComposer, 0)
        // OK reads the picked value at press time, so it sends whatever the picker last set.
        holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$1493717940`, { (onValueChanged as Function1<Any?, Any?>)(state.intValue) }, composer)
        holderButton(`ComposableSingletons$MangaDialogsKt`.`lambda$953288434`, onDismissRequest, composer)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(interval, nextUpdate, onDismissRequest, onValueChanged, changed))
    }

}
