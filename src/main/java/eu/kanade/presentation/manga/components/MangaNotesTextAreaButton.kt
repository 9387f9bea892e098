/*
 * Draws one formatting button of the notes editor as a text button that holds only its icon. The
 * body sits in a restart group, and on exit the group's scope gets a lambda built from the same
 * arguments so the runtime can rerun this button on its own.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A formatting button of the notes editor: its icon; pressing it runs [onClick]. [isActive]
 * marks the formatting as applied.
 */
fun MangaNotesTextAreaButton(onClick: Function0<*>, icon: ImageVector, isActive: Boolean, modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1013213330)
    // The icon's content description is the vector's name, with " (on)" added while isActive is
    // true.
    ButtonKt.TextButton(
        onClick,
        true,
        { _: Any?, c: Any?, _: Any? -> IconKt.Icon_ww6aTOc(icon, if (isActive) icon.name + " (on)" else icon.name, null, 0L, c as ComposerImpl, 0, 4) },
        composer,
        0,
    )
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(onClick, icon, isActive, modifier, changed, 7))
}
