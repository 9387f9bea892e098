/*
 * Wraps list content in a column whose modifier records the padding and a thumb marker. The
 * modifier and the thumb switch are resolved from default flags, and the marker is read from the
 * list state at composition time.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * A scroll bar beside the list of [listState] whose thumb jumps through it: runs [content] padded
 * by [topContentPadding] and [endContentPadding]; the thumb keeps the list's first visible item.
 * [default] bits 1 to 3 leave the modifier, the thumb switch and its colour at their defaults.
 */
fun VerticalFastScroller(
    listState: LazyListState,
    modifier: Modifier?,
    thumbAllowed: (() -> Boolean)?,
    thumbColor: Long,
    topContentPadding: Float,
    endContentPadding: Float,
    content: Function2<*, *, *>,
    composer: ComposerImpl,
    changed: Int,
    default: Int,
) {
    composer.startRestartGroup(-1093581466)
    // When default has the 4 flag set, or thumbAllowed is null, the thumb is shown without calling
    // thumbAllowed. With default 0 and thumbAllowed returning false, the marker is "noThumb".
    val showThumb = if (default and 4 != 0 || thumbAllowed == null) true else thumbAllowed()
    // Paddings of 8 and 16 give the marker "padding(top=8.0, end=16.0)".
    val padded = (if (default and 2 != 0 || modifier == null) Modifier else modifier)
        .with("padding(top=$topContentPadding, end=$endContentPadding)")
        .with(if (showThumb) "thumb(${listState.scrollPosition.index})" else "noThumb")
    ColumnKt.Column(padded, { _: Any?, c: Any?, _: Any? ->
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>)(c, 0)
    }, composer, 0)
    // The restart re-runs this function with the same arguments, passing changed with its lowest
    // bit set.
    composer.endRestartGroup()?.updateScope { c, _ ->
        VerticalFastScroller(listState, modifier, thumbAllowed, thumbColor, topContentPadding, endContentPadding, content, c as ComposerImpl, changed or 1, default)
    }
}
