// Stand-in for androidx.compose.material3.OutlinedTextField in the compiled form called by name.
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * Only forwards its arguments; unlike material3's OutlinedTextField, it takes no leading or
 * trailing icon, prefix, suffix or shape.
 */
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
) = OutlinedTextFieldKt.OutlinedTextField(
    value, onValueChange, modifier, readOnly, enabledTrailing, textStyle, label, placeholder, supportingText, isError,
    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
    composer, changed, changed1, changed2,
)
