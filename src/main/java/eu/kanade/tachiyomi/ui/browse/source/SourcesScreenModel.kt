/*
 * Holds at most one dialog in a StateFlow; null means no dialog is shown, so closeDialog hides it
 * by writing null.
 */
package eu.kanade.tachiyomi.ui.browse.source

import cafe.adriel.voyager.core.model.ScreenModel
import kotlinx.coroutines.flow.MutableStateFlow
import tachiyomi.domain.source.model.Source

/** The sources list, with the dialog shown over it. */
class SourcesScreenModel : ScreenModel {
    sealed class Dialog {
        data class SourceLongClick(val source: Source) : Dialog()
    }

    val dialog = MutableStateFlow<Dialog?>(null)

    fun closeDialog() {
        dialog.value = null
    }
}
