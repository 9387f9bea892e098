/*
 * Shows the history list of the home screen and turns its user actions into calls on one
 * HistoryScreenModel that is kept across recompositions. Content reads the model's current state
 * and hands it to HistoryScreen along with one callback per action. Each callback either changes
 * the model (search, selection, dialogs, removal) or pushes a MangaScreen onto the navigator from
 * LocalNavigator. The model is created on the first composition and reused afterwards, so
 * selection and search survive recomposition of this tab.
 */
package eu.kanade.tachiyomi.ui.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.tab.TabOptions
import eu.kanade.presentation.history.HistoryScreenKt
import eu.kanade.presentation.util.Tab
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import tachiyomi.domain.history.model.HistoryWithRelations

/**
 * The history tab of the home screen: the history screen over its screen model. An entry opens
 * its manga (in selection mode it is selected instead).
 */
object HistoryTab : Tab {
    /**
     * When the object passes through Java serialization, this returns the single instance instead
     * of a second copy.
     */
    private fun readResolve(): Any = HistoryTab

    override fun getOptions(composer: ComposerImpl, changed: Int): TabOptions =
        TabOptions(2.toUShort(), StringResources_androidKt.stringResource(R.string.label_history, composer, 0))

    override fun Content(composer: ComposerImpl, changed: Int) {
        composer.startReplaceGroup(-1014306357)
        // A Navigator must be provided above this composition; when none is, the !! throws
        // NullPointerException.
        val navigator = LocalNavigator.current(composer)!!
        // The slot-table check creates the model once: the first composition finds Composer.Empty
        // and stores a new model, and later compositions get the stored model back.
        var model = composer.rememberedValue()
        if (model === Composer.Empty) {
            model = HistoryScreenModel()
            composer.updateRememberedValue(model)
        }
        val screenModel = model as HistoryScreenModel
        val state = screenModel.state.value
        HistoryScreenKt.HistoryScreen(
            state,
            { query: String? -> screenModel.updateSearchQuery(query) },
            { mangaId: Long -> navigator.push(MangaScreen(mangaId)) },
            { item: HistoryWithRelations ->
                if (screenModel.state.value.selectionMode) {
                    // The selection-mode check reads the model's state when the click happens, not
                    // the state captured for this composition. So a click that arrives after
                    // selection mode has turned on selects the entry instead of opening the manga.
                    screenModel.toggleSelection(item)
                } else {
                    navigator.push(MangaScreen(item.mangaId))
                }
            },
            { item: HistoryWithRelations -> screenModel.toggleSelection(item) },
            { dialog: HistoryScreenModel.Dialog? -> screenModel.setDialog(dialog) },
            { item: HistoryWithRelations, all: Boolean -> screenModel.removeFromHistory(item, all) },
            { screenModel.toggleSelectionMode() },
            { selected: Boolean -> screenModel.selectAll(selected) },
            { screenModel.invertSelection() },
            { selection: Set<Long> -> screenModel.removeSelected(selection) },
            { screenModel.removeAllHistory() },
            composer,
            0,
        )
        composer.endReplaceGroup()
    }
}
