/*
 * Lays up to two full-page overlays over the reader: a black dimming layer for negative
 * brightness, then a custom colour layer. Each overlay is emitted as its own layout node that
 * carries a modifier, and the colour node comes after the dimming one.
 */
package eu.kanade.presentation.reader

import androidx.compose.runtime.updateScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.with
import exh.debug.SettingsDebugLambda

/** The reader's overlays over the page. */
object ReaderContentOverlayKt {
    /**
     * A negative [brightness] (-100..0) darkens the page with black of that strength; a custom
     * [color] is laid over it with [colorBlendMode]. Each overlay is a node whose modifier holds it.
     */
    @JvmStatic
    fun ReaderContentOverlay_alM2la4(brightness: Int, color: Int?, colorBlendMode: BlendMode, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1133924452)
        // The alpha is the brightness magnitude over 100: -30 gives black at alpha 0.3, and -100
        // gives opaque black. Zero or above adds no dimming node.
        if (brightness < 0) {
            overlay(modifier.with(Color.Black.copy(alpha = -brightness / 100f)), composer)
        }
        // The Int is taken as an ARGB colour and blended into the page with colorBlendMode.
        if (color != null) {
            overlay(modifier.with(BlendModeColorFilter(Color(color), colorBlendMode)), composer)
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(color, colorBlendMode, modifier, brightness, 13))
    }

    /**
     * The node is created on the first composition, while the composer is inserting; later
     * compositions reuse the existing node and only update its modifier.
     */
    private fun overlay(modifier: Modifier, composer: ComposerImpl) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
        Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
        // Closes the node group opened by startReusableNode; every overlay call must reach this
        // line to keep the composer's groups balanced.
        composer.end(true)
    }
}
