// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda held
// under a key; invoking it runs its block.
package androidx.compose.runtime.internal

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val tracked: Boolean, val key: Int, val block: Any) :
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
}
