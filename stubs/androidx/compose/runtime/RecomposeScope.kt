// Stand-in for androidx.compose.runtime's recompose scopes and updateChangedFlags
// (RecomposeScopeImpl.kt): a restartable group keeps the lambda that re-runs it.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = Updater.updateChangedFlags(flags)

interface ScopeUpdateScope {
    fun updateScope(block: (Any?, Any?) -> Any?)
}

class RecomposeScopeImpl(val key: Any?) : ScopeUpdateScope {
    var block: ((Any?, Any?) -> Any?)? = null
        private set

    override fun updateScope(block: (Any?, Any?) -> Any?) {
        this.block = block
    }

    /** Re-runs the group's composable with its captured arguments. */
    fun rerun(composer: ComposerImpl) {
        // When no block is set this does nothing, whereas Compose's RecomposeScopeImpl throws.
        block?.invoke(composer, 1)
    }
}
