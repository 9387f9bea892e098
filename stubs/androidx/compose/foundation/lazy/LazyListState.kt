// Stand-in for androidx.compose.foundation.lazy's list state and item provider: the first
// visible item, the range of items near it, and the provider that maps items to keys and content.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

class LazyListScrollPosition(firstVisibleItemIndex: Int) {
    /** Items around the first visible one that keep their keys resolvable (30 before and after, as a sliding window). */
    val nearestRangeState: MutableState<IntRange> = mutableStateOf(range(firstVisibleItemIndex))

    val index = firstVisibleItemIndex

    private fun range(index: Int) = maxOf(0, index - 30) until index + 30
}

class LazyListState(firstVisibleItemIndex: Int = 0) {
    val scrollPosition = LazyListScrollPosition(firstVisibleItemIndex)
}

class LazyListItemProviderImpl(
    val state: LazyListState,
    val intervalContent: LazyListIntervalContent,
    val itemScope: LazyItemScopeImpl,
    val keyIndexMap: NearestRangeKeyIndexMap,
) {
    val itemCount: Int get() = intervalContent.items.size

    /**
     * Outside the range this returns the index; Compose asks the interval content for the item's
     * key instead.
     */
    fun getKey(index: Int): Any? = keyIndexMap.getKey(index) ?: index

    fun getIndex(key: Any?): Int = keyIndexMap.getIndex(key)
}
