/*
 * Draws the details screen for one installed extension as a single restartable composable. While
 * the state holds no extension it shows a loading screen; otherwise it shows labels, action
 * buttons and one row per source. Every button and row only forwards a click to a callback passed
 * in, so all changes happen in the caller and appear here on a later recomposition.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreenModel
import tachiyomi.presentation.core.screens.LoadingScreenKt
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.iconButton

@Suppress("UNCHECKED_CAST")
object ExtensionDetailsScreenKt {
    /**
     * An installed extension: a back button, its name and package (and whether it is obsolete),
     * its actions, and per source its name and language with whether it is enabled (pressing the
     * row hands the source id to [onClickSource]) and a settings button.
     */
    @JvmStatic
    fun ExtensionDetailsScreen(
        navigateUp: Function0<*>,
        state: ExtensionDetailsScreenModel.State,
        onClickSourcePreferences: Function1<*, *>,
        onClickWhatsNew: Function0<*>,
        onClickReadme: Function0<*>,
        onClickEnableAll: Function0<*>,
        onClickDisableAll: Function0<*>,
        onClickClearCookies: Function0<*>,
        onClickSource: Function1<*, *>,
        onClickUninstall: Function1<*, *>,
        composer: GapComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1201513416)
        iconButton("Back", navigateUp, composer)
        val extension = state.extension
        // A state with no extension shows only the loading screen. The back button above is drawn
        // in both cases.
        if (extension == null) {
            LoadingScreenKt.LoadingScreen(0, 0, composer, Modifier)
        } else {
            plainText(extension.name, composer)
            plainText(extension.pkgName, composer)
            if (extension.isObsolete) plainText("Obsolete", composer)
            iconButton("What's new", onClickWhatsNew, composer)
            iconButton("Readme", onClickReadme, composer)
            iconButton("Enable all", onClickEnableAll, composer)
            iconButton("Disable all", onClickDisableAll, composer)
            iconButton("Clear cookies", onClickClearCookies, composer)
            // Uninstall hands over the package name, not the extension object.
            iconButton("Uninstall", { (onClickUninstall as Function1<Any?, Any?>)(extension.pkgName) }, composer)
            for (item in state.sources) {
                // The whole row is the click target and hands over the source id. The switch
                // inside has no handler, so toggling a source always goes through onClickSource.
                RowKt.Row(
                    ClickableKt.`clickable$default`(Modifier, true, { (onClickSource as Function1<Any?, Any?>)(item.source.id) }),
                    { _: Any?, c: Any?, _: Any? ->
                        plainText(item.source.name, c as ComposerImpl)
                        plainText(item.source.lang, c)
                        SwitchKt.Switch(item.enabled, null, c, 0)
                    },
                    composer,
                    0,
                )
                // The settings button sits outside the row, so pressing it sends the id to
                // onClickSourcePreferences without also firing the row's click.
                iconButton("Settings", { (onClickSourcePreferences as Function1<Any?, Any?>)(item.source.id) }, composer)
            }
        }
        // When the group can be restarted, this registers a lambda holding every argument, so the
        // runtime can rerun this function by itself with the same inputs.
        composer.endRestartGroup()?.updateScope(
            FeedScreenLambda12(
                navigateUp, state, onClickSourcePreferences, onClickWhatsNew, onClickReadme, onClickEnableAll,
                onClickDisableAll, onClickClearCookies, onClickSource, onClickUninstall, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }
}
