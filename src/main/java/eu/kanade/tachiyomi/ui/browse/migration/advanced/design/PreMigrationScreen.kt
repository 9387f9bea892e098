/*
 * Lets the user pick target sources before a migration. The catalogue sources are kept in
 * remembered Compose state, and a switch press assigns the toggle callback's result back to that
 * state. The migrate button takes the ids that are selected at the time of composition. The
 * companion helper decides whether this step is shown at all.
 */
package eu.kanade.tachiyomi.ui.browse.migration.advanced.design

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.util.remember
import eu.kanade.presentation.util.textButton
import priverix.feature.migration.config.MigrationConfigScreen
import priverix.feature.migration.config.MigrationConfigScreenSheetKt
import priverix.feature.migration.list.MigrationListScreen
import tachiyomi.data.MergedQueriesCallbacks
import tachiyomi.domain.UnsortedPreferences
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.source.service.SourceManager
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The choice of sources to migrate the manga [mangaIds] to. */
data class PreMigrationScreen(val mangaIds: List<Long>) : Screen {
    /**
     * The key includes the ids, so pre-migration screens for different manga get distinct
     * navigator keys.
     */
    override val key: String get() = "pre-migration-$mangaIds"

    /**
     * The catalogue sources, each selected at first (a press toggles it), the switch that skips
     * this screen next time, and "Migrate", which opens the migration list over the selected sources.
     */
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1359102375)
        val navigator = LocalNavigator.current(composer)
        // Remembered, so selections survive recomposition; the SourceManager is read only on the
        // first composition.
        val sources = remember(composer) {
            mutableStateOf<Any?>(
                Injekt.get<SourceManager>().getCatalogueSources().map { MigrationConfigScreen.MigrationSource(Source(it.id, it.lang, it.name), true) },
            )
        }
        // The navigator may be null here, and in that case both buttons do nothing.
        textButton(R.string.action_back, { navigator?.pop() }, composer)
        for (item in sources.value as List<MigrationConfigScreen.MigrationSource>) {
            // A press stores the callback's new list in the state, which recomposes the switches
            // in their new positions.
            MigrationConfigScreenSheetKt.MigrationSheetSwitchItem(
                item.source.name, item.source.lang, item.isSelected, { sources.value = MergedQueriesCallbacks(item.source.id, 13)(sources.value) }, composer, 0,
            )
        }
        MigrationConfigScreenSheetKt.MigrationSheetSwitchItem(
            StringResources_androidKt.stringResource(R.string.skip_pre_migration, composer, 0),
            StringResources_androidKt.stringResource(R.string.skip_pre_migration_summary, composer, 0),
            Injekt.get<UnsortedPreferences>().skipPreMigration(),
            composer,
            0,
        )
        // Recomputed on every composition, so the button always carries the current selection; for
        // example, three sources with one switched off pass two ids to the migration list.
        val selected = (sources.value as List<MigrationConfigScreen.MigrationSource>).filter { it.isSelected }.map { it.source.id }
        textButton(R.string.action_migrate, { navigator?.push(MigrationListScreen(mangaIds, selected)) }, composer)
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }

    companion object {
        /** Opens the migration of [mangaIds], through the source choice unless [skipPre]. */
        fun navigateToMigration(skipPre: Boolean, navigator: Navigator, mangaIds: List<Long>) {
            // skipPre true opens the migration list with no source ids passed; false opens this
            // screen first.
            navigator.push(if (skipPre) MigrationListScreen(mangaIds) else PreMigrationScreen(mangaIds))
        }
    }
}
