/*
 * Pairs each source with its selected flag in the data class MigrationSource.
 */
package priverix.feature.migration.config

import tachiyomi.domain.source.model.Source

/** The migration settings: which sources a migration searches. */
class MigrationConfigScreen {
    data class MigrationSource(
        val source: Source,
        val isSelected: Boolean,
    )
}
