// Stand-in for coil3's image loader and its component registry: the keyers that turn a request's
// data into its memory cache key.
package coil3

import coil3.request.Options

fun interface Keyer<T : Any> {
    fun key(data: T, options: Options): String?
}

class ComponentRegistry(private val keyers: List<Pair<Class<*>, Keyer<*>>>) {
    /** The key the first keyer registered for [data]'s type gives, else null. */
    @Suppress("UNCHECKED_CAST")
    fun key(data: Any, options: Options): String? {
        for ((type, keyer) in keyers) {
            // A matching keyer's null ends the search; coil tries the next keyer.
            if (type.isInstance(data)) return (keyer as Keyer<Any>).key(data, options)
        }
        return null
    }
}

class RealImageLoader(val components: ComponentRegistry)
