// Stand-in for androidx.compose.foundation.lazy's list content: the items a lazy list was given,
// in order, each with its key, content type and content; a list shows each by running its
// content ([compose] runs them all in order, nothing is laid out).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.ComposerImpl

interface LazyItemScope

/** The receiver of a lazy list item's content. */
object LazyItemScopeImpl : LazyItemScope

class LazyListIntervalContent {
    class Item(val key: Any?, val contentType: Any?, val content: (LazyItemScope, Any?, Int) -> Any?)

    val items = mutableListOf<Item>()

    fun item(key: Any? = null, contentType: Any? = null, content: (LazyItemScope, Any?, Int) -> Any?) {
        items.add(Item(key, contentType, content))
    }

    /** [count] items; the key and content type of each come from its index (the key defaults to the index). */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        for (index in 0 until count) {
            val content: (LazyItemScope, Any?, Int) -> Any? = { scope, composer, changed ->
                (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>)(scope, index, composer, changed)
            }
            // Without a key function the key here is the bare index; Compose wraps the index in
            // its own default key type.
            items.add(Item((key as Function1<Any?, Any?>?)?.invoke(index) ?: index, (contentType as Function1<Any?, Any?>)(index), content))
        }
    }

    fun keys(): List<Any?> = items.mapIndexed { index, item -> item.key ?: index }

    /** Runs every item's content, each in a group keyed by its key. */
    fun compose(composer: ComposerImpl) {
        items.forEachIndexed { index, item ->
            composer.startMovableGroup(-1, item.key ?: index)
            item.content(LazyItemScopeImpl, composer, 0)
            composer.endMovableGroup()
        }
    }
}
