/*
 * Models an extension as a sealed type whose name and package name are shared by every variant;
 * Installed adds its source ids and an obsolete flag.
 */
package eu.kanade.tachiyomi.extension.model

/**
 * An extension: a package holding sources.
 */
sealed class Extension {
    abstract val name: String
    abstract val pkgName: String

    /** An installed extension with the ids of its sources; obsolete once its repository dropped it. */
    data class Installed(
        override val name: String,
        override val pkgName: String,
        val sourceIds: List<Long>,
        val isObsolete: Boolean,
    ) : Extension()
}
