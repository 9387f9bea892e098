/*
 * Renders the migration list flat: a back button and the progress, then for each entry its title,
 * its alternative and five action buttons, and finally a migrate-all button while rows remain.
 * Every button hands its own value to the matching callback, and the function registers a restart
 * block with the same arguments.
 */
package priverix.feature.migration.list

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import kotlinx.collections.immutable.ImmutableList
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.manga.components.MangaDescriptionOrMigrationListContent

/** The migration list. */
object MigrationListScreenContentKt {
    /**
     * The progress ([finishedCount] of all), then one row per entry: its title (pressing it hands
     * the entry to [onItemClick]), its alternative or "no alternatives", and its actions: search
     * manually, don't migrate, migrate now, copy now, cancel, each handing the entry to its callback.
     * While not [migrationDone], "Migrate all" hands false (move, not copy) to [onMigrateAll]; the
     * back arrow runs [onNavigateUp].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MigrationListScreenContent(
        items: ImmutableList<*>,
        migrationDone: Boolean,
        finishedCount: Int,
        onItemClick: Function1<*, *>,
        onSearchManually: Function1<*, *>,
        onSkip: Function1<*, *>,
        onMigrate: Function1<*, *>,
        onCopy: Function1<*, *>,
        onCancel: Function1<*, *>,
        onMigrateAll: Function1<*, *>,
        onNavigateUp: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        // The composer must be a ComposerImpl; the cast fails otherwise.
        val c = composer as ComposerImpl
        c.startRestartGroup(-1442407378)
        ButtonKt.TextButton(onNavigateUp, true, { _: Any?, cc: Any?, _: Any? -> plainText(StringResources_androidKt.stringResource(R.string.action_back, cc as ComposerImpl, 0), cc) }, c, 0)
        // The total is finished plus remaining: 1 done and 2 left gives 1 of 3.
        plainText(StringResources_androidKt.stringResource(R.string.migration_progress, arrayOf(finishedCount, finishedCount + items.size), c, 0), c)
        val holder = `ComposableSingletons$MigrationListScreenContentKt`
        // Labels from the singleton holder pair with callbacks by position, which also sets the
        // order of the buttons.
        val actions = listOf(
            holder.`_lambda$_16507481` to onSearchManually,
            holder.`_lambda$_1217699874` to onSkip,
            holder.`_lambda$_1988289081` to onMigrate,
            holder.`_lambda$_264758850` to onCopy,
            holder.`_lambda$_463199518` to onCancel,
        )
        for (item in items) {
            item as MigratingManga
            // Keying the group by manga id lets each row keep its composed state when rows above
            // it leave.
            c.startMovableGroup(-1, item.manga.id)
            RowKt.Row(
                ClickableKt.`clickable$default`(Modifier, true, { (onItemClick as Function1<Any?, Any?>)(item.manga) }),
                { _: Any?, cc: Any?, _: Any? -> plainText(item.manga.title, cc as ComposerImpl) },
                c,
                0,
            )
            // A row without an alternative shows the localized no-alternative text.
            plainText(item.result?.title ?: StringResources_androidKt.stringResource(R.string.migration_no_alternative, c, 0), c)
            for ((label, action) in actions) {
                // Action buttons pass the whole MigratingManga, while the title row passes only
                // its manga.
                ButtonKt.TextButton({ (action as Function1<Any?, Any?>)(item) }, true, { _: Any?, cc: Any?, _: Any? -> label(cc, 0) }, c, 0)
            }
            c.endMovableGroup()
        }
        // migrationDone is the caller's empty-list flag, so migrate all disappears once no rows
        // are left; it always passes false, which means a move.
        if (!migrationDone) {
            ButtonKt.TextButton({ (onMigrateAll as Function1<Any?, Any?>)(false) }, true, { _: Any?, cc: Any?, _: Any? -> holder.`_lambda$_1903569383`(cc, 0) }, c, 0)
        }
        // The restart block reuses every argument, with the callbacks cast to their typed function
        // forms.
        c.endRestartGroup()?.updateScope(
            MangaDescriptionOrMigrationListContent(
                items, migrationDone, finishedCount, onItemClick as (Any?) -> Unit, onSearchManually as (Any?) -> Unit, onSkip as (Any?) -> Unit,
                onMigrate as (Any?) -> Unit, onCopy as (Any?) -> Unit, onCancel as (Any?) -> Unit, onMigrateAll as (Any?) -> Unit, onNavigateUp as () -> Unit,
                changed,
            ) as (Any?, Any?) -> Any?,
        )
    }
}
