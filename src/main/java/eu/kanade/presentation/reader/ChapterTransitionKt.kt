/*
 * Draws one chapter on the reader's transition page, top to bottom: the header, a downloaded icon
 * when the chapter is downloaded, the chapter name, then the scanlator. Every element except the
 * header and the name is optional, so a chapter that is not downloaded and has no scanlator shows
 * two texts.
 */
package eu.kanade.presentation.reader

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda24

/**
 * A chapter named on the reader's transition page: the header ("Previous", "Next"...), the
 * chapter name with a mark when it is downloaded, and its scanlator when known.
 */
object ChapterTransitionKt {
    @JvmStatic
    fun ChapterText(header: String, name: String, scanlator: String?, otherDownloaded: Boolean, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1690336428)
        TextKt.Text_Nvy7gAk(
            header,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        // The icon's description comes from a string resource, so screen readers announce the
        // downloaded state in the user's language.
        if (otherDownloaded) {
            IconKt.Icon_ww6aTOc(null, StringResources_androidKt.stringResource(R.string.transition_downloaded, composer, 0), null, 0L, composer, 0, 4)
        }
        TextKt.Text_Nvy7gAk(
            name,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null,
            composer, 0, 0, 262142,
        )
        // Only null hides the scanlator; an empty string still adds an empty text line.
        if (scanlator != null) {
            TextKt.Text_Nvy7gAk(
                scanlator,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 262142,
            )
        }
        composer.endRestartGroup()?.updateScope(HomeScreenLambda24(header, name, scanlator, otherDownloaded, changed, 3))
    }
}
