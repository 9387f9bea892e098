// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState (what mutableIntStateOf
// gives on Android): an observable Int.
package androidx.compose.runtime

class ParcelableSnapshotMutableIntState(value: Int) : SnapshotMutableStateImpl<Int>(value) {
    var intValue: Int
        get() = value
        set(v) {
            value = v
        }
}
