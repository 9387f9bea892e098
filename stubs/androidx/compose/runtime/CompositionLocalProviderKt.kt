// Stand-in for androidx.compose.runtime.CompositionLocalProvider in its compiled form: provides
// the value to the content and runs it.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) {
    composer.provide(arrayOf(value)) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
}
