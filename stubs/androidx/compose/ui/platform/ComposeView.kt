// Stand-in for androidx.compose.ui.platform.ComposeView: the Android view that hosts a
// composition. It holds the composer and composes its content again on [recompose].
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.GapComposer

class ComposeView(context: Context) : FrameLayout(context) {
    val composer = GapComposer()
    private var content: ((Any?, Any?) -> Any?)? = null

    fun setContent(content: (Any?, Any?) -> Any?) {
        this.content = content
        // This composes at once, whereas Compose's ComposeView waits until it is attached to a
        // window.
        recompose()
    }

    /** Runs the content again, as a state change would. */
    fun recompose() {
        val content = content ?: return
        composer.compose { c, changed ->
            composer.provide(arrayOf(LocalContext provides context)) { content(c, changed) }
        }
    }

    /** Presses the first click handler whose content shows [label], then recomposes. */
    fun click(label: String) {
        val click = composer.clicks.firstOrNull { label in it.label } ?: error("Nothing to press labelled $label")
        click.onClick.invoke()
        recompose()
    }
}
