// Stand-in for androidx.compose.foundation.lazy's list content: the items a lazy list was given,
// in order; a list shows each by running its content.
package androidx.compose.foundation.lazy

interface LazyItemScope

class LazyListIntervalContent {
    class Item(val key: Any?, val contentType: Any?, val content: (LazyItemScope, Any?, Int) -> Any?)

    val items = mutableListOf<Item>()

    fun item(key: Any? = null, contentType: Any? = null, content: (LazyItemScope, Any?, Int) -> Any?) {
        items += Item(key, contentType, content)
    }
}
