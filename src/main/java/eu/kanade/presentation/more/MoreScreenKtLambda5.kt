/*
 * Emits a text button labelled with the track string. Pressing it calls callback with the flag
 * given at construction, so the value is fixed when the block is built and not read when it is
 * pressed.
 */
package eu.kanade.presentation.more

import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * Content of the tracker search's AnimatedVisibility: the "Track" button, which hands [flag] to
 * [callback].
 */
class MoreScreenKtLambda5(val flag: Boolean, val callback: Function1<*, *>) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // The scope and changed arguments are ignored, and the block always emits the button with
        // no skip check.
        ButtonKt.TextButton(
            { (callback as Function1<Any?, Any?>)(flag) },
            true,
            { _: Any?, c: Any?, _: Any? ->
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.action_track, c as ComposerImpl, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
        return Unit
    }
}
