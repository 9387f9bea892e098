/*
 * Renders a list column by collecting every item up front. content fills a fresh interval
 * container, the collected items are reversed when asked, and a column padded by contentPadding
 * composes them all in one pass.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object LazyListKt {
    /**
     * A lazy column with a scrollbar: the items [content] gives, each shown in order inside the
     * padding (nothing is laid out, so every item shows).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScrollbarLazyColumn(
        modifier: Modifier,
        state: Any?,
        contentPadding: PaddingValues,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        reverseLayout: Boolean,
        content: Function1<*, *>,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1101624591)
        // A new container on each composition keeps items from piling up across recompositions.
        val items = LazyListIntervalContent()
        (content as Function1<Any?, Any?>)(items)
        // reverse changes the collected list in place, so with reverseLayout the items A, B, C
        // show as C, B, A.
        if (reverseLayout) items.items.reverse()
        ColumnKt.Column(
            OffsetKt.padding(modifier, contentPadding),
            { _: Any?, c: Any?, _: Any? -> items.compose(c as ComposerImpl) },
            composer,
            0,
        )
        composer.endRestartGroup()
    }
}
