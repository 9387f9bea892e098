// Stand-in for androidx.compose.material3's content colour and text style providers in their JVM
// forms (R8 moved some under other holders): they provide the colour and style to the content
// and run it.
package androidx.compose.material3

import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val LocalContentColor = DynamicProvidableCompositionLocal { Color.Black }

val LocalTextStyle = DynamicProvidableCompositionLocal { TextStyle() }

/** Provides [color] and [style] to [content] and runs it. */
@Suppress("UNCHECKED_CAST")
fun provideContentColorTextStyleInternal(color: Long, style: TextStyle?, content: Function2<*, *, *>, composer: ComposerImpl) {
    val values = if (style == null) {
        arrayOf(LocalContentColor provides Color(color.toULong()))
    } else {
        // The given style replaces the inherited one here; the library merges it into
        // LocalTextStyle.current first.
        arrayOf(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides style)
    }
    composer.provide(values) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
}

object ListItemKt {
    /**
     * token is ignored here; the library looks the token's style up in the theme's typography.
     */
    @JvmStatic
    fun ProvideTextStyleFromToken_3J_VO9M(color: Long, token: TypographyKeyTokens, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) =
        provideContentColorTextStyleInternal(color, TextStyle(color), content, composer)
}

