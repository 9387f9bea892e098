// Stand-in for androidx.paging.compose.LazyPagingItems: the items loaded so far with the load
// states of refresh, prepend and append.
package androidx.paging.compose

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LazyPagingItems<T : Any>(
    val items: List<T>,
    var loadState: CombinedLoadStates = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
) {
    val itemCount: Int get() = items.size

    /**
     * Sends no load hint, unlike the paging class.
     */
    operator fun get(index: Int): T? = items.getOrNull(index)
}
