// Stand-in for androidx.compose.runtime's snapshot state: observable value holders. A write is
// seen by the next pass of the composition.
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

open class SnapshotMutableStateImpl<T>(initial: T) : MutableState<T> {
    /**
     * Unlike Compose, a write here schedules no recomposition, and only a later pass, such as
     * ComposeView.recompose, sees it.
     */
    override var value: T = initial

    override fun toString() = "MutableState(value=$value)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)
