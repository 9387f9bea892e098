/*
 * Lets one holder class replay either of two composables by storing a branch selector plus eleven
 * values, most of them typed as Any? or Function. The two public constructors fill these slots in
 * different orders and with different types. invoke then uses the selector to cast each slot back
 * and call the matching function. The private primary constructor keeps callers from pairing a
 * selector with slot contents of the wrong shape.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import priverix.feature.migration.list.MigrationListScreenContentKt

/**
 * Restart content shared by the expandable description (classId 0)
 * and the migration list screen (classId 1).
 */
class MangaDescriptionOrMigrationListContent private constructor(
    private val classId: Int,
    private val expanded: Boolean,
    private val items: Any?,
    private val onExpandClick: () -> Unit,
    private val label: Any?,
    private val onLeftClick: (Any?) -> Unit,
    private val onRightClick: (Any?) -> Unit,
    private val extra1: Function<*>,
    private val extra2: Any?,
    private val extra3: Function<*>,
    private val extra4: Any?,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * In the migration list form, branch 1 is selected, the list goes into items and the label
     * callback goes into label. flags is kept so that invoke can pass it as a plain argument.
     */
    constructor(
        items: ImmutableList<*>,
        expanded: Boolean,
        flags: Int,
        onLeftClick: (Any?) -> Unit,
        onRightClick: (Any?) -> Unit,
        label: (Any?) -> Unit,
        extra1: (Any?) -> Unit,
        extra2: (Any?) -> Unit,
        extra3: (Any?) -> Unit,
        extra4: (Any?) -> Unit,
        onExpandClick: () -> Unit,
        changedFlags: Int,
    ) : this(1, expanded, items, onExpandClick, label, onLeftClick, onRightClick, extra1, extra2, extra3, extra4, flags)

    /**
     * In the description form, branch 0 is selected, the description text goes into items and the
     * label string goes into label, so the String casts in branch 0 hold.
     */
    constructor(
        expanded: Boolean,
        description: String,
        onExpandClick: () -> Unit,
        label: String,
        onLeftClick: (Any?) -> Unit,
        onRightClick: (Any?) -> Unit,
        extra1: () -> Unit,
        extra2: Map<*, *>,
        extra3: (Composer, Int) -> Unit,
        extra4: Modifier,
        flags: Int,
    ) : this(0, expanded, description, onExpandClick, label, onLeftClick, onRightClick, extra1, extra2, extra3, extra4, flags)

    /**
     * Each public constructor fixes both the selector and the runtime types of the slots, so the
     * casts in each branch match what was stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            // Here flags is OR-ed with 1 before Updater.updateChangedFlags, so 4 becomes 5,
            // whereas the other branch always passes 1.
            0 -> MangaInfoHeaderKt.ExpandableMangaDescription_Qu0HUUk(
                expanded,
                items as String,
                onExpandClick,
                label as String,
                onLeftClick,
                onRightClick,
                extra1 as () -> Unit,
                extra2 as Map<*, *>,
                extra3 as (Composer, Int) -> Unit,
                extra4 as Modifier,
                composer,
                Updater.updateChangedFlags(flags or 1),
            )
            else -> MigrationListScreenContentKt.MigrationListScreenContent(
                items as ImmutableList<*>,
                expanded,
                flags,
                onLeftClick,
                onRightClick,
                label as (Any?) -> Unit,
                extra1 as (Any?) -> Unit,
                extra2 as (Any?) -> Unit,
                extra3 as (Any?) -> Unit,
                extra4 as (Any?) -> Unit,
                onExpandClick,
                composer,
                Updater.updateChangedFlags(1),
            )
        }
    }
}
