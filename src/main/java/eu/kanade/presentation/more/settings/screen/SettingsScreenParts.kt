/*
 * Shared helpers that the settings screens are built from: string lookup, plain labels, a
 * column-style dialog, and clickable rows with or without a switch. Titles and button labels are
 * passed as untyped two-argument composable lambdas and invoked with the current composer and a
 * change flag of 0. None of the helpers keeps state: callers own it and pass click handlers that
 * update it.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.remember

/** The text of the string resource [id]. */
internal fun settingsString(id: Int, composer: ComposerImpl, vararg args: Any?): String =
    if (args.isEmpty()) {
        // With no format arguments the plain lookup is used; otherwise the arguments fill the
        // placeholders, so passing profile 2 gives the reconfigure text containing 2.
        StringResources_androidKt.stringResource(id, composer, 0)
    } else {
        StringResources_androidKt.stringResource(id, args, composer, 0)
    }

/** A text of the string resource [id]. */
internal fun settingsLabel(id: Int, composer: ComposerImpl) = plainText(settingsString(id, composer), composer)

/**
 * A settings dialog: [title], [text] and the confirm and dismiss buttons (labelled by their
 * composable lambdas); a missing confirm shows the dismiss button only.
 */
@Suppress("UNCHECKED_CAST")
internal fun settingsDialog(
    title: Function2<*, *, *>?,
    text: String?,
    onConfirm: Function0<*>?,
    confirmLabel: Function2<*, *, *>?,
    onDismiss: Function0<*>,
    dismissLabel: Function2<*, *, *>,
    composer: ComposerImpl,
) {
    // Items are stacked in order (title, text, confirm, dismiss), and a null title or text is
    // skipped.
    ColumnKt.Column(
        Modifier,
        { _: Any?, c: Any?, _: Any? ->
            (title as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            if (text != null) plainText(text, c as ComposerImpl)
            // The confirm button needs both a handler and a label; if either is null only the
            // dismiss button appears.
            if (onConfirm != null && confirmLabel != null) {
                ButtonKt.TextButton(onConfirm, true, { _: Any?, cc: Any?, _: Any? -> (confirmLabel as Function2<Any?, Any?, Any?>)(cc, 0) }, c as ComposerImpl, 0)
            }
            // The dismiss button is drawn in every case.
            ButtonKt.TextButton(onDismiss, true, { _: Any?, cc: Any?, _: Any? -> (dismissLabel as Function2<Any?, Any?, Any?>)(cc, 0) }, c as ComposerImpl, 0)
        },
        composer,
        0,
    )
}

/** A row showing [title] (a composable lambda) and a switch; pressing it runs [onClick]. */
@Suppress("UNCHECKED_CAST")
internal fun settingsSwitchRow(title: Function2<*, *, *>, checked: Boolean, onClick: Function0<*>, composer: ComposerImpl) {
    // The whole row is clickable and the switch has no handler of its own, so the switch changes
    // only when onClick updates the value the caller passes back as checked.
    androidx.compose.foundation.layout.RowKt.Row(
        androidx.compose.foundation.ClickableKt.`clickable$default`(Modifier, true, onClick),
        { _: Any?, c: Any?, _: Any? ->
            (title as Function2<Any?, Any?, Any?>)(c, 0)
            androidx.compose.material3.SwitchKt.Switch(checked, null, c as ComposerImpl, 0)
        },
        composer,
        0,
    )
}

/** A row showing [title] (a composable lambda); pressing it runs [onClick]. */
@Suppress("UNCHECKED_CAST")
internal fun settingsRow(title: Function2<*, *, *>, onClick: Function0<*>, composer: ComposerImpl) {
    androidx.compose.foundation.layout.RowKt.Row(
        androidx.compose.foundation.ClickableKt.`clickable$default`(Modifier, true, onClick),
        { _: Any?, c: Any?, _: Any? -> (title as Function2<Any?, Any?, Any?>)(c, 0) },
        composer,
        0,
    )
}

/** The debug result shown, remembered across passes. */
fun rememberDebugResult(composer: ComposerImpl): androidx.compose.runtime.MutableState<Pair<String, String>?> =
    remember(composer) { androidx.compose.runtime.mutableStateOf<Pair<String, String>?>(null) }
