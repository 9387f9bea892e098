package eu.kanade.tachiyomi.ui.browse.migration.advanced.process

import cafe.adriel.voyager.core.screen.Screen

/** The migration of the manga [mangaIds]. */
data class MigrationListScreen(val mangaIds: List<Long>) : Screen
