/*
 * Composes the release's version, notes and release link as plain text, followed by two buttons
 * whose actions receive the context and the navigator, and for the first button the screen itself.
 */
package eu.kanade.tachiyomi.ui.more

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerImplExternalSyntheticLambda0
import androidx.compose.ui.platform.LocalContext
import app.komikku.beta.R
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.textButton

/** Shows a newer release: its version, notes and links. */
class NewUpdateScreen(
    val versionName: String,
    val changelogInfo: String,
    val releaseLink: String,
    val downloadLink: String,
) : Screen {
    /**
     * The version, its notes and release page; "Update" downloads this release, "Update check try now" starts
     * the download job without a link. Both leave the screen.
     */
    fun Content(composer: ComposerImpl, changed: Int) {
        // Opens a restart group closed at the end; when a scope comes back, recomposing calls
        // Content again with the low bit of changed set.
        composer.startRestartGroup(-1030271924)
        // Context and navigator come from composition locals and are passed to both button
        // actions.
        val context = LocalContext.current(composer)
        val navigator = LocalNavigator.current(composer)
        plainText(versionName, composer)
        plainText(changelogInfo, composer)
        plainText(releaseLink, composer)
        textButton(R.string.action_update, ComposerImplExternalSyntheticLambda0(context, this, navigator, 22), composer)
        textButton(R.string.update_check_try_now, ComposerImplExternalSyntheticLambda0(context, null, navigator, 21), composer)
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }
}
