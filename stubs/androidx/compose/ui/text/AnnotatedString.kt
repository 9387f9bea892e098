// Stand-in for androidx.compose.ui.text's annotated string ranges and link annotations: a text
// range carrying a link, a url or a clickable tag, with an optional listener.
package androidx.compose.ui.text

class AnnotatedString(val text: String, val annotations: List<Range<*>> = emptyList()) {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

sealed class LinkAnnotation {
    abstract val linkInteractionListener: LinkInteractionListener?

    class Url(val url: String, override val linkInteractionListener: LinkInteractionListener? = null) : LinkAnnotation()

    class Clickable(val tag: String, override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}
