// Stand-in for androidx.compose.material3's menu pieces in the forms called: item colours, the
// R8 lambda classes of the menu item content, the exposed dropdown box, the dropdown menu and
// its items, and the top-level outlined text field.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class MenuItemColors(
    val textColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
    val disabledTextColor: Color,
    val disabledLeadingIconColor: Color,
    val disabledTrailingIconColor: Color,
)

/** R8 lambda class of the menu item: id 0 runs the item's text. */
class `MenuKt$$ExternalSyntheticLambda5`(val trailingIcon: Function2<*, *, *>?, val text: Function2<*, *, *>?, val classId: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (text as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
}

/** R8 lambda class of Tab: id 5 runs the wrapped icon. */
class `TabKt$$ExternalSyntheticLambda0`(val content: Function2<*, *, *>, val classId: Int, val marker: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>)(composer, 0)
}

/** The receiver of an exposed dropdown box's content. */
object ExposedDropdownMenuBoxScope

/** The box: pressing it asks [onExpandedChange] for the other state; it runs its content. */
@Suppress("UNCHECKED_CAST")
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: Function1<*, *>, modifier: Modifier, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) {
    composer.emitClick({ (onExpandedChange as Function1<Any?, Any?>)(!expanded) }) {
        (content as Function3<Any?, Any?, Any?, Any?>)(ExposedDropdownMenuBoxScope, composer, 0)
    }
}

object DropdownMenuKt {
    /** A dropdown menu: its content while [expanded]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DropdownMenu(expanded: Boolean, onDismissRequest: Function0<*>, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) {
        composer.startReplaceGroup(-1785467264)
        // onDismissRequest is never called here; the library calls it when the user taps outside
        // the menu or presses back.
        if (expanded) (content as Function3<Any?, Any?, Any?, Any?>)(ColumnScope.Instance, composer, 0)
        composer.end(false)
    }

    /** A menu item: hands on [onClick], labelled by [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DropdownMenuItem(text: Function2<*, *, *>, onClick: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.emitClick(onClick) { (text as Function2<Any?, Any?, Any?>)(composer, 0) }
    }
}
