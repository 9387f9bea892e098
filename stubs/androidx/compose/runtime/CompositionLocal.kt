// Stand-in for androidx.compose.runtime's composition locals: a key with a default that a
// composition can provide a value for.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * Compose builds the default once and keeps it, but here the factory runs again on every read,
     * so each read can give a new object.
     */
    fun defaultValue(): T = defaultFactory()

    /** The value provided around the running composable, else the default. */
    fun current(composer: ComposerImpl): T = composer.consume(this)
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/** The composition locals provided at a point of the composition. */
class PersistentCompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>)
