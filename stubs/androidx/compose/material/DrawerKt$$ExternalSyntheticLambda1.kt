// Stand-in for the R8 class merged under this name: click wrappers that hand a fixed argument to
// the callback they hold (id 11: the history selection's "select all", passing true).
package androidx.compose.material

@Suppress("UNCHECKED_CAST")
class `DrawerKt$$ExternalSyntheticLambda1`(val classId: Int, val callback: Function<*>) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        11 -> (callback as Function1<Any?, Any?>)(true)
        else -> (callback as Function1<Any?, Any?>)(Unit)
    }
}
