// Stand-in for androidx.compose.material3's snackbar host state, the snackbar's action button
// pieces and the R8 lambda classes of Snackbar and Card, as called: a shown snackbar's data and
// the button that performs its action.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl

/**
 * show returns at once here, and a new snackbar replaces the one shown; the library's showSnackbar
 * suspends, queues callers so that one snackbar shows at a time, and returns the result.
 */
class SnackbarHostState {
    /** The snackbar being shown, if any. */
    var currentSnackbarData: SnackbarDataImpl? = null
        private set

    enum class SnackbarResult { Dismissed, ActionPerformed }

    class SnackbarDataImpl(val message: String, val actionLabel: String?, private val onResult: (SnackbarResult) -> Unit) {
        var result: SnackbarResult? = null
            private set

        fun performAction() = finish(SnackbarResult.ActionPerformed)

        fun dismiss() = finish(SnackbarResult.Dismissed)

        private fun finish(value: SnackbarResult) {
            if (result != null) return
            result = value
            onResult(value)
        }
    }

    /** Shows a snackbar; [onResult] gets whether its action was performed or it was dismissed. */
    fun show(message: String, actionLabel: String?, onResult: (SnackbarResult) -> Unit): SnackbarDataImpl =
        SnackbarDataImpl(message, actionLabel) { currentSnackbarData = null; onResult(it) }.also { currentSnackbarData = it }
}

data class ButtonColors(val containerColor: Long, val contentColor: Long)

object ButtonDefaults {
    @JvmStatic
    fun textButtonColors_ro_MJ88(contentColor: Long, composer: ComposerImpl) = ButtonColors(0L, contentColor)
}

object CardKt {
    /** A text button: hands on [onClick], labelled by what [content] shows. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TextButton(
        onClick: Function0<*>,
        modifier: Any?,
        enabled: Boolean,
        shape: Any?,
        colors: ButtonColors?,
        border: Any?,
        content: Function3<*, *, *, *>,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        // Bit 2 of default leaves enabled at its default, true.
        val isEnabled = enabled || (default and 4) != 0
        val runContent = { (content as Function3<Any?, Any?, Any?, Any?>)(RowScope.Instance, composer, 0) }
        if (isEnabled) composer.emitClick(onClick) { runContent() } else runContent()
    }
}

/** R8 lambda class of Snackbar: id 0 performs the snackbar's action. */
class `SnackbarKt$$ExternalSyntheticLambda6`(val data: SnackbarHostState.SnackbarDataImpl, val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        data.performAction()
        return Unit
    }
}

/** R8 lambda class of Snackbar: id 2 is the action button's label. */
class `SnackbarKt$$ExternalSyntheticLambda4`(val label: String, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as ComposerImpl, 0, 0, 262142)
        return Unit
    }
}

/** R8 lambda class of Card: id 7 runs the wrapped content. */
class `CardKt$$ExternalSyntheticLambda0`(val content: Function2<*, *, *>, val classId: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>)(composer, 0)
}
