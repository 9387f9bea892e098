/*
 * Composes the E-Hentai description: a clickable title column that opens the metadata viewer, then
 * a button that searches by the gallery url.
 */
package exh.ui.metadata.adapters

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import exh.debug.SettingsDebugLambda
import eu.kanade.presentation.util.plainText

/** The E-Hentai part of the manga screen's description. */
object EHentaiDescriptionAdapterKt {
    /**
     * The gallery's title (pressing it runs [openMetadataViewer]) and its address (pressing it
     * searches for it through [search]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EHentaiDescription(state: MangaScreenModel.State.Success, openMetadataViewer: Function0<*>, search: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        // The restart group lets Compose recompose only this function when state it read changes.
        composer.startRestartGroup(-1880231554)
        ColumnKt.Column(
            ClickableKt.`clickable$default`(Modifier, true, openMetadataViewer),
            { _: Any?, c: Any?, _: Any? -> plainText(state.manga.title, c as ComposerImpl) },
            composer,
            0,
        )
        // search is cast to take Any? and receives the manga's url string.
        ButtonKt.TextButton({ (search as Function1<Any?, Any?>)(state.manga.url) }, true, { _: Any?, c: Any?, _: Any? -> plainText(state.manga.url, c as ComposerImpl) }, composer, 0)
        // endRestartGroup returns null when no state was read; otherwise SettingsDebugLambda, with
        // 17 picking its branch, receives the same arguments for the restart.
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(state, openMetadataViewer, search, changed, 17))
    }
}
