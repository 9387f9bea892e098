// Stand-in for androidx.collection.LruCache: a cache bounded to maxSize entries.
package androidx.collection

/**
 * Only checks maxSize; androidx's LruCache also stores and evicts entries through get and put.
 */
class LruCache<K : Any, V : Any>(val maxSize: Int) {
    init {
        require(maxSize > 0) { "maxSize <= 0" }
    }
}
