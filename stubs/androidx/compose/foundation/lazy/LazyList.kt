// Stand-in for androidx.compose.foundation.lazy's list content: the items a lazy list is given,
// in intervals, each with its key, content type and content. Nothing is laid out: [compose] runs
// every item's content in order.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.ComposerImpl

/** The receiver of a lazy list item's content. */
object LazyItemScopeImpl

class LazyListIntervalContent {
    class Interval(val count: Int, val key: Function1<*, *>?, val contentType: Function1<*, *>, val itemContent: Function4<*, *, *, *, *>)

    val intervals = ArrayList<Interval>()

    val itemCount: Int get() = intervals.sumOf { it.count }

    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        intervals.add(Interval(count, key, contentType, itemContent))
    }

    /** The key of each item: the interval's key of the index, else the index. */
    @Suppress("UNCHECKED_CAST")
    fun keys(): List<Any?> = intervals.flatMap { interval ->
        (0 until interval.count).map { (interval.key as Function1<Any?, Any?>?)?.invoke(it) ?: it }
    }

    /** Runs every item's content, each in a group keyed by its key. */
    @Suppress("UNCHECKED_CAST")
    fun compose(composer: ComposerImpl) {
        for (interval in intervals) {
            for (index in 0 until interval.count) {
                composer.startMovableGroup(-1, (interval.key as Function1<Any?, Any?>?)?.invoke(index) ?: index)
                (interval.itemContent as Function4<Any?, Any?, Any?, Any?, Any?>)(LazyItemScopeImpl, index, composer, 0)
                composer.endMovableGroup()
            }
        }
    }
}
