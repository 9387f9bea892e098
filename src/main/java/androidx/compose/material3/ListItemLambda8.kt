/*
 * Holds the captured values of several small composable bodies in one Function2 and, on invoke,
 * runs the one chosen by classId. The bodies are: a text style from a typography token, content
 * colour plus text style, a snackbar action text button, a text field decoration, a localized
 * icon, and a theme colour picker widget. Each branch casts first and second to the types it needs
 * and treats p1 as the composer. Where it is read, p2 is the changed bitmask. color is passed to
 * every branch as a packed Long.
 */
package androidx.compose.material3

import androidx.compose.material3.internal.Icons
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.github.skydoves.colorpicker.compose.ColorPickerController
import dev.icerock.moko.resources.StringResource
import eu.kanade.presentation.more.settings.widget.ThemeColorPickerWidgetKt
import tachiyomi.presentation.core.i18n.LocalizeKt

// Shared composable lambda body; classId selects which variant runs.
class ListItemLambda8(
    @JvmField val first: Any?,
    @JvmField val color: Long,
    @JvmField val second: Any?,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps its arguments onto the primary constructor, storing content as second and keeping the
     * given classId.
     */
    constructor(color: Long, first: Any?, content: Function2<*, *, *>, changed: Int, classId: Int) : this(
        first,
        color,
        content,
        classId
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 4 have their own branches, and any other classId falls through to the colour
        // picker branch.
        when (classId) {
            0 -> {
                val tokens = first as TypographyKeyTokens
                val content = second as Function2<Any?, Any?, Unit>
                val composer = p1 as GapComposer
                // p2 is not read here; the changed flags passed on come from
                // Updater.updateChangedFlags on a constant rather than from the caller.
                ListItemKt.ProvideTextStyleFromToken_3J_VO9M(color, tokens, content, composer, Updater.updateChangedFlags(49))
            }

            1 -> {
                val style = first as TextStyle
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // Bit 0 of changed, and whether the low two bits differ from 2, decide through
                // shouldExecute whether this body must run now.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content is wrapped in a composable lambda remembered under a constant
                    // key, so recompositions reuse the same wrapper instead of building a new one.
                    val wrapped = Thread_jvmKt.rememberComposableLambda(
                        -1767363041,
                        `CardKt$$ExternalSyntheticLambda0`(content, 7),
                        composer
                    )
                    Icons.Filled.ProvideContentColorTextStyle_3J_VO9M(color, style, wrapped, composer, 384)
                } else {
                    // Skipping moves the composer to the end of the current group and keeps what
                    // it emitted last time; branches 2 to 4 end the same way.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val data = first as SnackbarHostState.SnackbarDataImpl
                val label = second as String
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val colors = ButtonDefaults.textButtonColors_ro_MJ88(color, composer)
                    val dataChanged = composer.changed(data)
                    var onClick = composer.rememberedValue()
                    // The click handler is rebuilt only when data differs from the last
                    // composition or nothing is remembered yet (Composer.Empty). Otherwise the
                    // stored instance is reused, so TextButton keeps receiving the same lambda.
                    if (dataChanged || onClick === Composer.Empty) {
                        onClick = `SnackbarKt$$ExternalSyntheticLambda6`(data, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's colours come from textButtonColors applied to color, and its
                    // label is the captured string rendered by a remembered composable lambda.
                    CardKt.TextButton(
                        onClick as Function0<Unit>, null, false, null, colors, null,
                        Thread_jvmKt.rememberComposableLambda(
                            521110564,
                            `SnackbarKt$$ExternalSyntheticLambda4`(label, 2),
                            composer
                        ),
                        composer, 805306368, 494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val style = first as TextStyle
                val content = second as Function2<Any?, Any?, Unit>
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextFieldImplKt.Decoration_3J_VO9M(color, style, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val resource = first as StringResource
                val vector = second as ImageVector
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The localized text of resource, resolved in this composition, becomes the
                    // icon's content description, and color becomes its tint.
                    IconKt.Icon_ww6aTOc(vector, LocalizeKt.stringResource(resource, composer), null, color, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // p2 is ignored here; the controller and the onColorChange callback are handed,
                // together with color, to ThemeColorPickerWidget.
                val controller = first as ColorPickerController
                val onColorChange = second as Function2<Any?, Any?, Unit>
                val composer = p1 as GapComposer
                ThemeColorPickerWidgetKt.ThemeColorPickerWidget_3J_VO9M(
                    color,
                    controller,
                    onColorChange,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
        }
        // Every branch ends here, so invoke returns Unit whatever classId selected.
        return Unit
    }

    /**
     * Builds the state for branch 4, with resource stored as first and vector as second.
     */
    constructor(resource: StringResource, vector: ImageVector, color: Long) : this(resource, color, vector, 4)
}
