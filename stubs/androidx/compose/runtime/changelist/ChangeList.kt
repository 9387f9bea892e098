// Stand-in for androidx.compose.runtime.changelist: the list of changes a composition records
// and the writer that holds the current one.
package androidx.compose.runtime.changelist

class ChangeList {
    val operations = ArrayList<Any?>()

    fun isEmpty() = operations.isEmpty()
}

class ComposerChangeListWriter {
    var changeList = ChangeList()
    var implicitRootStart = true
}
