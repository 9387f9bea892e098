// Stand-in for androidx.compose.material3's Text in its JVM form: emits the text into the
// composition (nothing is drawn).
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl

object TextKt {
    @JvmStatic
    fun Text_Nvy7gAk(
        text: String,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // A clickable modifier makes the text pressable, labelled by itself.
        val click = (modifier as? androidx.compose.ui.Modifier)?.elements?.filterIsInstance<androidx.compose.foundation.Clickable>()?.firstOrNull()
        // maxLines, overflow and the style arguments are ignored, so the whole text is emitted
        // even where the library would cut it short.
        if (click != null) composer.emitClick(click.onClick) { composer.emitText(text) } else composer.emitText(text)
    }
}
