// Stand-in for androidx.compose.foundation.lazy.grid's grid content: items and single items with
// their span. Nothing is laid out: [compose] runs every item's content in order.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.ComposerImpl

/** The receiver of a grid item's content. */
object LazyGridItemScopeImpl

/** How many of the grid's columns an item takes. */
data class GridItemSpan(val currentLineSpan: Int)

/** What a span function knows: the columns of the line. */
class LazyGridItemSpanScope(val maxLineSpan: Int)

class LazyGridIntervalContent(val columns: Int = 2) {
    class Interval(val count: Int, val span: Function1<*, *>?, val itemContent: Function4<*, *, *, *, *>)

    val intervals = ArrayList<Interval>()

    val itemCount: Int get() = intervals.sumOf { it.count }

    @Suppress("UNCHECKED_CAST")
    fun item(key: Any? = null, span: Function1<*, *>? = null, contentType: Any? = null, content: Function3<*, *, *, *>) {
        val single: Function4<Any?, Any?, Any?, Any?, Any?> = { scope, _, composer, changed -> (content as Function3<Any?, Any?, Any?, Any?>)(scope, composer, changed) }
        intervals.add(Interval(1, span, single))
    }

    fun items(count: Int, key: Function1<*, *>? = null, span: Function2<*, *, *>? = null, contentType: Function1<*, *>? = null, itemContent: Function4<*, *, *, *, *>) {
        // Drops span, key and contentType, so spans() gives one column for every item added here;
        // Compose calls the span function per item.
        intervals.add(Interval(count, null, itemContent))
    }

    /** The span of each item: the interval's span function, else one column. */
    @Suppress("UNCHECKED_CAST")
    fun spans(): List<Int> = intervals.flatMap { interval ->
        List(interval.count) { ((interval.span as Function1<Any?, Any?>?)?.invoke(LazyGridItemSpanScope(columns)) as GridItemSpan?)?.currentLineSpan ?: 1 }
    }

    @Suppress("UNCHECKED_CAST")
    fun compose(composer: ComposerImpl) {
        for (interval in intervals) {
            for (index in 0 until interval.count) {
                (interval.itemContent as Function4<Any?, Any?, Any?, Any?, Any?>)(LazyGridItemScopeImpl, index, composer, 0)
            }
        }
    }
}
