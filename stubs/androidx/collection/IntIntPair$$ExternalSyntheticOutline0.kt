// Stand-in for the R8 outline stored under this name: a new layout node's key hash written once,
// then the node's deactivation check, as Updater.init and Updater.reconcile do.
package androidx.collection

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater

object `IntIntPair$$ExternalSyntheticOutline0` {
    @JvmStatic
    fun m(hash: Int, composer: ComposerImpl, setHash: Function2<*, *, *>, checkComposer: ComposerImpl, check: Function1<*, *>) {
        Updater.init_impl(composer, hash, setHash)
        Updater.reconcile_impl(checkComposer, check)
    }
}
