/*
 * Holds a modifier, a content lambda and a flag word, and when invoked with a composer and an int
 * it re-runs one of six composable calls, chosen by lambdaId, passing those captured values along.
 * The int argument is cast but never read. Every branch recomputes its flags through
 * Updater.updateChangedFlags before calling. Branch 0 alone passes a fixed value there, and it
 * forwards changedFlags as a separate last argument instead.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.glance.layout.BoxKt

// Restart lambda shared by several composables; lambdaId selects which one is re-invoked.
class `SelectionContainerKt$$ExternalSyntheticLambda4` : Function2<Any?, Any?, Any?> {
    val lambdaId: Int
    val modifier: Modifier
    val content: ComposableLambdaImpl
    val changedFlags: Int

    /**
     * Fixes lambdaId at 0, the SelectionContainer branch. The changed parameter is accepted but
     * not stored, so branch 0 takes its updated flags from a constant.
     */
    constructor(modifier: Modifier, content: ComposableLambdaImpl, changed: Int, changedFlags: Int) {
        lambdaId = 0
        this.modifier = modifier
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * Lets the caller pick any branch. The marker byte is never read and only keeps this signature
     * apart from the first one.
     */
    constructor(modifier: Modifier, content: ComposableLambdaImpl, changedFlags: Int, lambdaId: Int, marker: Byte) {
        this.lambdaId = lambdaId
        this.modifier = modifier
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val id = lambdaId
        val composer = p0 as GapComposer
        // The second argument must be an Int or this cast throws ClassCastException; its value is
        // not used afterwards.
        p1 as Int
        when (id) {
            0 -> {
                val updatedFlags = Updater.updateChangedFlags(49)
                BoxKt.SelectionContainer(modifier, content, composer, updatedFlags, changedFlags)
                return Unit
            }
            1 -> {
                // Each branch from 1 on sets bit 0 of the captured flags before updating them; for
                // example, changedFlags 6 becomes 7.
                val updatedFlags = Updater.updateChangedFlags(changedFlags or 1)
                AndroidTextContextMenuToolbarProvider_androidKt.`ProvidePlatformTextContextMenuToolbar$1`(
                    modifier, content, composer, updatedFlags
                )
                return Unit
            }
            2 -> {
                val updatedFlags = Updater.updateChangedFlags(changedFlags or 1)
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(
                    modifier, content, composer, updatedFlags
                )
                return Unit
            }
            3 -> {
                val updatedFlags = Updater.updateChangedFlags(changedFlags or 1)
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(
                    modifier, content, composer, updatedFlags
                )
                return Unit
            }
            4 -> {
                val updatedFlags = Updater.updateChangedFlags(changedFlags or 1)
                AndroidTextContextMenuToolbarProvider_androidKt.ProvideDefaultPlatformTextContextMenuProviders(
                    modifier, content, composer, updatedFlags
                )
                return Unit
            }
            else -> {
                // Reached for lambdaId 5 and for any other value not matched above, including
                // negatives.
                val updatedFlags = Updater.updateChangedFlags(changedFlags or 1)
                AndroidTextContextMenuToolbarProvider_androidKt.ProvideBothDefaultProviders(
                    modifier, content, composer, updatedFlags
                )
                return Unit
            }
        }
    }
}
