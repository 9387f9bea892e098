// Stand-in for androidx.compose.runtime's Updater and updateChangedFlags in the forms R8 left:
// writes to the node the composer holds, and the changed flags a restarted composable gets.
package androidx.compose.runtime

object Updater {
    /** Keeps the "changed" bits and turns "same" into "uncertain", as a restart does. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x09249249
        val highBits = flags and 0x12492492
        return (flags and (0x09249249 or 0x12492492).inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** Writes [value] to the current node through [block] when it differs from the stored one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set_impl(composer: ComposerImpl, value: T, block: Function2<*, *, *>) {
        // Compose's Updater.set only writes the value, but this also hands each clickable in a
        // modifier to the composer on every pass, whether or not the value changed.
        if (value is androidx.compose.ui.Modifier) {
            for (element in value.elements) {
                if (element is androidx.compose.foundation.Clickable) composer.emitNodeClick(element.onClick)
            }
        }
        if (composer.changed(value)) {
            (block as Function2<Any?, Any?, Any?>)(composer.node, value)
        }
    }

    /** Writes [value] to the current node only when the node is new. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> init_impl(composer: ComposerImpl, value: T, block: Function2<*, *, *>) {
        if (composer.inserting) (block as Function2<Any?, Any?, Any?>)(composer.node, value)
    }

    /** Runs [block] on the current node on every pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun reconcile_impl(composer: ComposerImpl, block: Function1<*, *>) {
        (block as Function1<Any?, Any?>)(composer.node)
    }
}
