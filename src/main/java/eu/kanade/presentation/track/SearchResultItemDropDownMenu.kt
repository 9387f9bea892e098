/*
 * Draws a tracker search result's drop-down menu with two entries, copy link and open in browser.
 * Each entry runs its own action and then closes the menu through the same callback the menu uses
 * when dismissed. The menu is visible only while expanded is true.
 */
package eu.kanade.presentation.track

import androidx.compose.material3.DropdownMenuKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * The menu of a tracker search result, while [expanded]: copy its link or open it in the
 * browser; either closes the menu.
 */
@Suppress("UNCHECKED_CAST")
fun SearchResultItemDropDownMenu(expanded: Boolean, onCollapseMenu: Function0<*>, onCopyLink: Function0<*>, onOpenInBrowser: Function0<*>, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-1834364929)
    // onCollapseMenu serves as the dismiss handler, so tapping outside the menu also calls it.
    DropdownMenuKt.DropdownMenu(
        expanded,
        onCollapseMenu,
        { _: Any?, c: Any?, _: Any? ->
            for ((label, action) in listOf(R.string.action_copy_link to onCopyLink, R.string.action_open_in_browser to onOpenInBrowser)) {
                // One item per label and action pair, in list order: copy link first, then open in
                // browser.
                DropdownMenuKt.DropdownMenuItem(
                    { c2: Any?, _: Any? ->
                        TextKt.Text_Nvy7gAk(
                            StringResources_androidKt.stringResource(label, c2 as ComposerImpl, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            c2, 0, 0, 262142,
                        )
                    },
                    {
                        // The action runs before the menu collapses. If the action throws, the
                        // collapse is skipped.
                        action.invoke()
                        // Collapsing after every action means the caller does not need to close
                        // the menu in its own callbacks.
                        onCollapseMenu.invoke()
                    },
                    c as ComposerImpl,
                    0,
                )
            }
        },
        composer,
        0,
    )
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(expanded, onCollapseMenu, onCopyLink, onOpenInBrowser, changed, 10))
}
