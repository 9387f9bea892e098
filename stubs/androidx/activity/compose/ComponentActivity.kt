// Stand-in for androidx.activity.compose's setContent: hosts the content in a ComposeView as the
// activity's content view (the existing one is reused) and composes it.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

/**
 * Ignores parent; androidx's setContent sets it as the ComposeView's parent composition context.
 */
fun ComponentActivity.setContent(parent: Any? = null, content: (Any?, Any?) -> Any?) {
    val root = findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this)
    if (existing == null) setContentView(view)
    view.setContent(content)
}
