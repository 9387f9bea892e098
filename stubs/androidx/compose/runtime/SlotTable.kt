// Stand-in for androidx.compose.runtime's slot table pieces: the groups of a composition as a
// reader and writer see them (each group's key and parent), anchors to groups, movable content
// references, and derived state.
package androidx.compose.runtime

/** A group's position that stays valid while groups move. */
class Anchor(var location: Int)

/** The groups of a composition: [keys] by index, each group's parent index (-1 for the root). */
class SlotTable(val keys: List<Any?>, val parents: IntArray)

class SlotReader(val table: SlotTable) {
    var currentGroup = 0
}

class SlotWriter(val table: SlotTable) {
    var currentGroup = 0
        private set

    fun anchorIndex(anchor: Anchor): Int = anchor.location

    /** Moves the write position [amount] groups on. */
    fun advanceBy(amount: Int) {
        require(amount >= 0) { "Cannot seek backwards" }
        currentGroup += amount
    }

    fun parent(group: Int): Int = table.parents[group]
}

class MovableContentStateReference(val content: Any?, val parameter: Any?)

/** A state computed from others, recomputed on each read. */
class DerivedSnapshotState<T>(private val calculation: () -> T) : State<T> {
    /**
     * Compose keeps the last result until a state that the calculation read changes, but this runs
     * the calculation on every read.
     */
    override val value: T get() = calculation()
}
