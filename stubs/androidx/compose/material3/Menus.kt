// Stand-in for androidx.compose.material3's dropdown, segmented button and date picker pieces in
// the forms called (R8 moved arguments): they show their state and run the content they get.
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object ExposedDropdownMenuDefaults {
    /** The arrow of an exposed dropdown menu, pointing up while [expanded]. */
    fun TrailingIcon(changed: Int, composer: ComposerImpl, modifier: Modifier, expanded: Boolean) {
        composer.emitIcon(if (expanded) "Collapse" else "Expand")
    }
}

object SegmentedButtonDefaults {
    /** A check mark while [active], else [inactiveContent]. */
    @Suppress("UNCHECKED_CAST")
    fun Icon(changed: Int, composer: ComposerImpl, inactiveContent: Function2<*, *, *>, active: Boolean) {
        if (active) composer.emitIcon("Check") else (inactiveContent as Function2<Any?, Any?, Any?>)(composer, 0)
    }
}

object DatePickerKt {
    /** The year picker's drop-down button: shows [content] and an arrow, hands on [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun YearPickerMenuButton(onClick: Function0<*>, expanded: Boolean, modifier: Modifier, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) {
        composer.emitClick(onClick) {
            (content as Function2<Any?, Any?, Any?>)(composer, 0)
            composer.emitIcon(if (expanded) "Switch to day selection" else "Switch to year selection")
        }
    }
}

object OutlinedTextFieldKt {
    /**
     * A text field: its label, its value (typed through [onValueChange]), its placeholder while
     * empty and supporting text; label and placeholder are shown through the decoration lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OutlinedTextField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        readOnly: Boolean,
        enabledTrailing: Boolean,
        textStyle: Any?,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?,
        isError: Boolean,
        visualTransformation: Any?,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        colors: Any?,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        if (label != null) ListItemLambda8(TextStyle(), 0L, label, 3).invoke(composer, 0)
        // readOnly is ignored, so the field's onValueChange is offered even when the library would
        // not let the user edit it; isError and the line limits are ignored too.
        composer.emitField(value, onValueChange)
        if (value.isEmpty() && placeholder != null) ListItemLambda8(TextStyle(), 0L, placeholder, 3).invoke(composer, 0)
        (supportingText as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
