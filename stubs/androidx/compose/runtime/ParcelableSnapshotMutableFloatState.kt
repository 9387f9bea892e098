// Stand-in for androidx.compose.runtime's ParcelableSnapshotMutableFloatState (what
// mutableFloatStateOf makes on Android): a float value holder the composition reads.
package androidx.compose.runtime

class ParcelableSnapshotMutableFloatState(value: Float) : MutableState<Float> {
    /**
     * This is a plain field, so unlike Compose state, a write is not tracked and does not schedule
     * a recomposition.
     */
    var floatValue: Float = value

    override var value: Float
        get() = floatValue
        set(v) {
            floatValue = v
        }

    override fun toString() = "MutableFloatState(value=$floatValue)"
}
