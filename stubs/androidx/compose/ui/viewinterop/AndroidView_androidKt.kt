// Stand-in for androidx.compose.ui.viewinterop's AndroidView in its JVM form: the view is made
// once by the factory with the composition's context and kept; update runs on every pass. The
// texts its TextViews show are emitted (an EditText as a field typed through setText).
package androidx.compose.ui.viewinterop

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object AndroidView_androidKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AndroidView(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: ComposerImpl, changed: Int, default: Int) {
        var view = composer.rememberedValue()
        if (view === Composer.Empty) {
            view = (factory as Function1<Any?, Any?>)(LocalContext.current(composer))
            composer.updateRememberedValue(view)
        }
        (update as Function1<Any?, Any?>?)?.invoke(view)
        // Compose places the view in the layout; this only reports its texts to the composer.
        emitTexts(view as View, composer)
    }

    private fun emitTexts(view: View, composer: ComposerImpl) {
        when (view) {
            is EditText -> composer.emitField(view.text.toString(), { text: Any? -> view.setText(text as String) })
            is TextView -> composer.emitText(view.text.toString())
            is ViewGroup -> for (i in 0 until view.childCount) emitTexts(view.getChildAt(i), composer)
        }
    }
}
