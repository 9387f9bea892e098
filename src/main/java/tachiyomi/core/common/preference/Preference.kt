package tachiyomi.core.common.preference

/** One stored setting: its key, its value (or the default while unset), and writing it. */
interface Preference<T> {
    fun key(): String

    fun get(): T

    fun set(value: T)

    fun isSet(): Boolean

    fun delete()

    fun defaultValue(): T
}
