package eu.kanade.tachiyomi.ui.browse.migration.advanced.design

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.browse.migration.advanced.process.MigrationListScreen

/** The choice of sources to migrate the manga [mangaIds] to. */
data class PreMigrationScreen(val mangaIds: List<Long>) : Screen {
    companion object {
        /** Opens the migration of [mangaIds], through the source choice unless [skipPre]. */
        fun navigateToMigration(skipPre: Boolean, navigator: Navigator, mangaIds: List<Long>) {
            navigator.push(if (skipPre) MigrationListScreen(mangaIds) else PreMigrationScreen(mangaIds))
        }
    }
}
