// Stand-in for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap: the keys of the
// items in a range around the first visible one, both ways. (R8 left it under Guava's Splitter
// name; the app's import points here, since Guava itself is on the test host's class path.)
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.lazy.LazyListIntervalContent

class NearestRangeKeyIndexMap(val range: IntRange, content: LazyListIntervalContent) {
    private val keys = HashMap<Int, Any?>()
    private val indexes = HashMap<Any?, Int>()

    init {
        val last = minOf(range.last, content.items.size - 1)
        for (index in range.first..last) {
            // Items without a key are left out here; Compose maps them too, under their default
            // key.
            val key = content.items[index].key ?: continue
            keys[index] = key
            indexes[key] = index
        }
    }

    fun getKey(index: Int): Any? = keys[index]

    /** The index of [key], or -1 when no item in the range has it. */
    fun getIndex(key: Any?): Int = indexes[key] ?: -1
}
