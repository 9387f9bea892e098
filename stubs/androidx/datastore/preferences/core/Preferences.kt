// Stand-in for androidx.datastore.preferences.core: typed keys and a mutable preferences map.
package androidx.datastore.preferences.core

abstract class Preferences {
    class Key<T>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }

    abstract operator fun <T> get(key: Key<T>): T?
}

class MutablePreferences(private val values: MutableMap<Key<*>, Any> = linkedMapOf()) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?

    operator fun <T> set(key: Key<T>, value: T) {
        // A null value fails this cast; DataStore removes the key instead.
        values[key] = value as Any
    }
}

fun longPreferencesKey(name: String): Preferences.Key<Long> = Preferences.Key(name)
