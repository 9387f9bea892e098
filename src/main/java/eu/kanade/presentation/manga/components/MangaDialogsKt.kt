package eu.kanade.presentation.manga.components

import androidx.compose.runtime.updateScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import exh.debug.SettingsDebugLambda
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The manga screen's dialogs. */
object MangaDialogsKt {
    /**
     * The fetch interval dialog: when the next update is expected and the interval (in days), a
     * picker for a custom interval; OK hands the picked interval to [onValueChanged].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SetIntervalDialog(interval: Int, nextUpdate: Instant, onDismissRequest: Function0<*>, onValueChanged: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1520617342)
        var picked = composer.rememberedValue()
        if (picked === Composer.Empty) {
            picked = ParcelableSnapshotMutableIntState(interval)
            composer.updateRememberedValue(picked)
        }
        val state = picked as ParcelableSnapshotMutableIntState
        val daysUntil = ChronoUnit.DAYS.between(Instant.now().truncatedTo(ChronoUnit.DAYS), nextUpdate.truncatedTo(ChronoUnit.DAYS)).toInt()
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(R.string.manga_interval_header, composer, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        SettingsDebugLambda(daysUntil, interval, onValueChanged, state).invoke(composer as GapComposer, 0)
        ButtonKt.TextButton({ (onValueChanged as Function1<Any?, Any?>)(state.intValue) }, true, { _: Any?, c: Any?, _: Any? -> label(R.string.action_ok, c as ComposerImpl) }, composer, 0)
        ButtonKt.TextButton(onDismissRequest, true, { _: Any?, c: Any?, _: Any? -> label(R.string.action_cancel, c as ComposerImpl) }, composer, 0)
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(interval, nextUpdate, onDismissRequest, onValueChanged, changed))
    }

    private fun label(id: Int, composer: ComposerImpl) =
        TextKt.Text_Nvy7gAk(
            StringResources_androidKt.stringResource(id, composer, 0),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
}
