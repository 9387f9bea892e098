// Stand-in for androidx.compose.foundation.lazy.LazyListScope: what a lazy list's content adds
// its items to; the items are kept in a LazyListIntervalContent.
package androidx.compose.foundation.lazy

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
}

/** Collects the items into [content]; each item's content runs with its composer as the currentComposer. */
class LazyListScopeImpl(val content: LazyListIntervalContent = LazyListIntervalContent()) : LazyListScope {
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        this.content.item(key, contentType) { scope, composer, _ ->
            androidx.compose.runtime.composing(composer as androidx.compose.runtime.ComposerImpl) { scope.content() }
        }
    }
}
