/*
 * Small composable helpers used throughout the screens: plain text, text from a string resource,
 * icons described by a string, and text buttons. Every button is enabled, and its content runs
 * with the composer the button hands to its content lambda, not the caller's.
 */
package eu.kanade.presentation.util

import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt

/** A plain text, with the toolkit's default style; [modifier] makes it pressable. */
internal fun plainText(text: String, composer: ComposerImpl, modifier: Modifier? = null) {
    // Only text and modifier are passed on; every other text parameter keeps the toolkit default.
    TextKt.Text_Nvy7gAk(
        text,
        modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 262142,
    )
}

/** A text of the string resource [id]: the content the merged holder lambdas show. */
internal fun resourceText(id: Int, composer: ComposerImpl) {
    plainText(StringResources_androidKt.stringResource(id, composer, 0), composer)
}

/** An icon described by the string resource [id]. */
internal fun resourceIcon(id: Int, composer: ComposerImpl) {
    // The string is used only as the icon's content description, read by accessibility services.
    IconKt.Icon_ww6aTOc(null, StringResources_androidKt.stringResource(id, composer, 0), null, 0L, composer, 0, 4)
}

/** A button showing the icon described by [description]; pressing it runs [onClick]. */
internal fun iconButton(description: String, onClick: Function<*>, composer: ComposerImpl) {
    ButtonKt.TextButton(
        onClick as Function0<*>,
        true,
        { _: Any?, c: Any?, _: Any? -> IconKt.Icon_ww6aTOc(null, description, null, 0L, c as ComposerImpl, 0, 4) },
        composer,
        0,
    )
}

/** A button labelled with the string resource [label]; pressing it runs [onClick]. */
internal fun textButton(label: Int, onClick: Function0<*>, composer: ComposerImpl) {
    ButtonKt.TextButton(
        onClick,
        true,
        { _: Any?, c: Any?, _: Any? -> plainText(StringResources_androidKt.stringResource(label, c as ComposerImpl, 0), c) },
        composer,
        0,
    )
}

/** A button labelled [label]; pressing it runs [onClick]. */
internal fun textButton(label: String, onClick: Function0<*>, composer: ComposerImpl) {
    ButtonKt.TextButton(onClick, true, { _: Any?, c: Any?, _: Any? -> plainText(label, c as ComposerImpl) }, composer, 0)
}

/** A button showing the content of the `ComposableSingletons` [holder]; pressing it runs [onClick]. */
internal fun holderButton(holder: ComposableLambdaImpl, onClick: Function0<*>, composer: ComposerImpl) {
    // The holder is called with no change flags, leaving the decision to draw or skip to its own
    // check.
    ButtonKt.TextButton(onClick, true, { _: Any?, c: Any?, _: Any? -> holder(c, 0) }, composer, 0)
}
