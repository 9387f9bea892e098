// Stand-in for the R8 class androidx.work.impl.utils.CancelWorkRunnable$forId$1 in the form the
// bring-into-view code passes it: a provider of the bounds to show.
package androidx.work.impl.utils

class `CancelWorkRunnable$forId$1`(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
