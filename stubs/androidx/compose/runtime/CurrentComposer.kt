// Stand-in for androidx.compose.runtime's currentComposer: the composer that composable calls
// written in Kotlin form (with no composer argument) write to. Whoever runs such a call names the
// composer with [composing].
package androidx.compose.runtime

private val current = ThreadLocal<ComposerImpl?>()

/**
 * In Compose the compiler passes the composer in, but here it is read from a thread-local and
 * throws when nothing is composing.
 */
val currentComposer: ComposerImpl
    get() = current.get() ?: error("Not composing")

/** Runs [block] with [composer] as the [currentComposer]. */
fun <T> composing(composer: ComposerImpl, block: () -> T): T {
    val previous = current.get()
    current.set(composer)
    try {
        return block()
    } finally {
        current.set(previous)
    }
}
