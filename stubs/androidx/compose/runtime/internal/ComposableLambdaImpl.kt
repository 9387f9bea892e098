// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda held
// under a key; invoking it runs its block in a group of that key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposerImpl

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val tracked: Boolean, val key: Int, block: Any) :
    (Any?, Any?) -> Any?,
    (Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?) -> Any?,
    (Any?, Any?, Any?, Any?, Any?) -> Any?,
    kotlin.jvm.internal.FunctionBase<Any?> {
    /** The arity of the block, so casts to its function type pass. */
    override val arity: Int get() = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)

    var block: Any = block
        private set

    fun update(block: Any) {
        this.block = block
    }

    /**
     * Compose opens a restart group and records a scope that can re-run the lambda by itself, but
     * this opens only a replace group and ignores the changed flags.
     */
    private inline fun grouped(composer: Any?, run: () -> Any?): Any? {
        val c = composer as? ComposerImpl
        c?.startReplaceGroup(key)
        try {
            return run()
        } finally {
            c?.endReplaceGroup()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        grouped(p1) { (block as Function2<Any?, Any?, Any?>)(p1, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        grouped(p2) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        grouped(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        grouped(p4) { (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5) }
}
