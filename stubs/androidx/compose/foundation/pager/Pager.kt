// Stand-in for androidx.compose.foundation.pager's interval content: the pages of a pager, each
// page's key, and the content run for a page.
package androidx.compose.foundation.pager

/** The receiver of a page's content. */
interface PagerScope {
    companion object Instance : PagerScope
}

/**
 * When key is null, Compose wraps the page number in its default lazy key rather than using the
 * number itself.
 */
class PagerLayoutIntervalContent(val pageContent: PagerScope.(Int) -> Unit, val key: ((Int) -> Any)?, val pageCount: Int) {
    /** The key of [page]: the key function's, else the page number. */
    fun getKey(page: Int): Any = key?.invoke(page) ?: page
}
