// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: an observable list; the next
// pass of the composition sees its changes.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> private constructor(private val list: ArrayList<T>) : MutableList<T> by list {
    constructor() : this(ArrayList())

    override fun toString() = list.toString()
}
