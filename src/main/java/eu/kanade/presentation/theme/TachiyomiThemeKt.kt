/*
 * Wraps content in the app's theme values by providing them as composition locals to everything
 * drawn inside.
 */
package eu.kanade.presentation.theme

import androidx.compose.runtime.updateScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import exh.debug.SettingsDebugLambda

/** The app's theme. */
object TachiyomiThemeKt {
    /**
     * Runs [content] with the theme's body text style from [typography] and, when given, the
     * [seedColor] as the content colour.
     */
    @JvmStatic
    fun TachiyomiTheme_iWX5oaw(seedColor: Color?, typography: Typography, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int, default: Int) {
        composer.startRestartGroup(-1353347658)
        // listOfNotNull drops the colour entry when seedColor is null, so the content then keeps
        // the content colour provided further up the tree.
        val values = listOfNotNull(LocalTextStyle provides typography.bodyMedium, seedColor?.let { LocalContentColor provides it })
        // The locals apply only inside this block; content drawn after it sees the outer values
        // again.
        composer.provide(values.toTypedArray()) { content(composer, 0) }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(seedColor, typography, content, changed, default))
    }
}
