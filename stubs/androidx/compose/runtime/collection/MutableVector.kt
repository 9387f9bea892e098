// Stand-in for androidx.compose.runtime.collection.MutableVector: a growable array whose backing
// [content] can be read directly.
package androidx.compose.runtime.collection

class MutableVector<T>(capacity: Int = 16) {
    var content: Array<Any?> = arrayOfNulls(capacity)
        private set
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
