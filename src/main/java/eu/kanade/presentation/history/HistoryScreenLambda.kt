/*
 * Holds the arguments of one of three composable screen pieces in untyped slots, and draws that
 * piece when Compose invokes it with a receiver, a composer and change flags. classId is fixed by
 * whichever secondary constructor built the object and selects the branch. Each constructor packs
 * its parameters into slot0–slot5 and slot7 in its own order, plus flag, and invoke reads them
 * back by the same positions. Each branch first uses the change flags to decide whether to run or
 * skip. It caches click wrappers as remembered values keyed on the lambdas they capture, and
 * balances every group or node it opens.
 */
package eu.kanade.presentation.history

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.`DrawerKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.node.ComposeUiNode

import coil3.gif.`AnimatedImageDecoder$$ExternalSyntheticLambda0`

import eu.kanade.presentation.components.AppBarKt
import eu.kanade.presentation.updates.`UpdatesUiItemKt$$ExternalSyntheticLambda4`
import eu.kanade.presentation.util.WindowSizeKt
import eu.kanade.tachiyomi.ui.history.HistoryScreenModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.sequences.`SequencesKt___SequencesKt$$ExternalSyntheticLambda2`

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentMap

import priverix.feature.upcoming.UpcomingScreenContentKt
import priverix.feature.upcoming.UpcomingScreenModel

import tachiyomi.domain.libraryUpdateError.model.LibraryUpdateErrorWithRelations
import tachiyomi.domain.manga.model.MangaCover
import tachiyomi.presentation.core.components.material.ConstantsKt
import tachiyomi.presentation.core.components.material.Padding
import tachiyomi.presentation.core.screens.LoadingScreenKt
import tachiyomi.presentation.core.util.ModifierKt

/**
 * Shared composable lambda body; [classId] selects the history top bar (0),
 * the library update error row (1) or the upcoming screen content (2).
 */
class HistoryScreenLambda private constructor(
    val classId: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val slot5: Any?,
    val flag: Boolean,
    val slot7: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the history top-bar arguments: state in slot0, onToggleSelectionMode in slot1,
     * onSelectAll in slot2, onInvertSelection in slot3, onDeleteSelected in slot4,
     * onSearchQueryChange in slot5 and onClickDeleteAll in slot7. Branch 0 of invoke casts each
     * slot back by this same position, so reordering either side makes a cast throw.
     */
    constructor(
        state: HistoryScreenModel.State,
        onToggleSelectionMode: Function0<*>,
        onSelectAll: Function1<*, *>,
        onInvertSelection: Function0<*>,
        onDeleteSelected: Function1<*, *>,
        onSearchQueryChange: Function1<*, *>,
        flag: Boolean,
        onClickDeleteAll: Function0<*>
    ) : this(
        0,
        state,
        onToggleSelectionMode,
        onSelectAll,
        onInvertSelection,
        onDeleteSelected,
        onSearchQueryChange,
        flag,
        onClickDeleteAll
    )

    /**
     * Stores the error-row arguments out of parameter order: hapticFeedback in slot0, onLongClick in
     * slot1, mangaCover in slot2, onClick in slot3, errorWithRelations in slot4, message in slot5
     * and onClickCover in slot7. Branch 1 of invoke casts hapticFeedback and mangaCover to non-null
     * types, so a null here makes that branch throw.
     */
    constructor(
        flag: Boolean,
        onLongClick: Function0<*>,
        hapticFeedback: HapticFeedback?,
        onClick: Function0<*>,
        mangaCover: MangaCover?,
        onClickCover: Function0<*>,
        errorWithRelations: LibraryUpdateErrorWithRelations,
        message: String
    ) : this(
        1,
        hapticFeedback,
        onLongClick,
        mangaCover,
        onClick,
        errorWithRelations,
        message,
        flag,
        onClickCover
    )

    /**
     * Stores the upcoming-screen arguments: lazyListState in slot0, immutableList in slot1,
     * setSelectedYearMonth in slot2, persistentMap in slot3, onClickUpcoming in slot4, onClickDay
     * in slot5 and state in slot7. Branch 2 casts immutableList to a non-null type, so it must not
     * be null when invoke runs.
     */
    constructor(
        flag: Boolean,
        lazyListState: LazyListState,
        immutableList: ImmutableList<*>?,
        persistentMap: PersistentMap<*, *>,
        state: UpcomingScreenModel.State,
        setSelectedYearMonth: Function1<*, *>,
        onClickDay: Function2<*, *, *>,
        onClickUpcoming: Function1<*, *>
    ) : this(
        2,
        lazyListState,
        immutableList,
        setSelectedYearMonth,
        persistentMap,
        onClickUpcoming,
        onClickDay,
        flag,
        state
    )

    /**
     * Called with a branch-specific first argument, the composer as p2 and the change flags as p3.
     * Each branch casts only the slots that its own constructor filled.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only the secondary constructors reach the private one, so classId is 0, 1 or 2. Any
        // value other than 0 or 1 falls into the else branch.
        when (this.classId) {
            0 -> {
                val state = slot0 as HistoryScreenModel.State
                val onToggleSelectionMode = slot1 as Function0<*>
                val onSelectAll = slot2 as Function1<*, *>
                val onInvertSelection = slot3 as Function0<*>
                val onDeleteSelected = slot4 as Function1<*, *>
                val onSearchQueryChange = slot5 as Function1<*, *>
                val onClickDeleteAll = slot7 as Function0<*>
                // p1 is the toolbar's scroll behavior. It is the only invoke argument that branch
                // 0 compares for changes.
                val pinnedScrollBehavior = p1 as PinnedScrollBehavior
                val composer = p2 as GapComposer
                var dirty = p3 as Int
                // Bits 1–3 of dirty hold p1's change state. When the caller left them at zero,
                // they are filled here: 4 if the composer saw a new pinnedScrollBehavior, 2 if
                // not. For example, dirty 0 with an unchanged value becomes 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(pinnedScrollBehavior)) 4 else 2
                }
                // dirty and 19 keeps bits 0, 1 and 4. The second argument is false only when that
                // equals 18. With dirty 2 from above, 2 and 19 is 2, so the argument is true. With
                // dirty 18 it is false and the composer may skip the whole body.
                if (!composer.shouldExecute(dirty and 1, dirty and 19 != 18)) {
                    composer.skipToGroupEnd()
                } else if (state.selectionMode) {
                    composer.startReplaceGroup(-1261134253)
                    // The count is read from state on every run. Because state also keys the
                    // delete wrapper below, the toolbar sees fresh values after a state change.
                    val size = state.selection.size
                    val changedInvalidate = composer.changed(onSelectAll)
                    var rememberedValue = composer.rememberedValue()
                    // The wrapper lambda is rebuilt only when onSelectAll changes or nothing is
                    // cached yet. Otherwise recomposition hands the toolbar the same instance.
                    if (changedInvalidate || rememberedValue == Composer.Empty) {
                        rememberedValue = `DrawerKt$$ExternalSyntheticLambda1`(
                            11,
                            onSelectAll
                        )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val changedInvalidate2 =
                        composer.changed(onDeleteSelected) or composer.changed(
                            state
                        )
                    var rememberedValue2 = composer.rememberedValue()
                    // This wrapper captures both onDeleteSelected and state, so a change to either
                    // one invalidates the cached instance.
                    if (changedInvalidate2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = `AnimatedImageDecoder$$ExternalSyntheticLambda0`(
                            21,
                            onDeleteSelected,
                            state
                        )
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // Toggle and invert go straight to the toolbar. Select-all and delete go
                    // through the remembered wrappers cast to Function0, so the toolbar only ever
                    // calls no-argument actions.
                    HistoryScreenKt.HistorySelectionToolbar(
                        size,
                        onToggleSelectionMode,
                        rememberedValue as Function0<Any?>,
                        onInvertSelection,
                        rememberedValue2 as Function0<Any?>,
                        composer,
                        0
                    )
                    // Closes the replace group opened for selection mode. Every startReplaceGroup
                    // in this method is paired with one end(false) on the same path.
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-439976483)
                    // searchQuery is read here so that the search field shows the current query on
                    // each recomposition.
                    val searchQuery = state.searchQuery
                    // Remembering the actions lambda under a fixed key keeps the same instance
                    // across recompositions while flag, onClickDeleteAll and onToggleSelectionMode
                    // stay the same.
                    val composableLambdaImpl = Thread_jvmKt.rememberComposableLambda(
                        -1998268117,
                        `SliderKt$$ExternalSyntheticLambda0`(flag, onClickDeleteAll, onToggleSelectionMode, 3),
                        composer
                    )
                    // dirty and 14 keeps only bits 1–3, the scroll behavior's change state, and
                    // hands it on in the second flags argument, where pinnedScrollBehavior's slot
                    // sits. For example, dirty 4 passes 4. The nulls leave the remaining toolbar
                    // options to SearchToolbar's defaults.
                    AppBarKt.SearchToolbar(
                        searchQuery,
                        onSearchQueryChange,
                        null,
                        `ComposableSingletons$HistoryScreenKt`.`_lambda$_584781059`,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composableLambdaImpl,
                        pinnedScrollBehavior,
                        null,
                        null,
                        composer,
                        805309440,
                        dirty and 14,
                        6644
                    )
                    // Closes the search-toolbar replace group, which keeps the group structure the
                    // same on both paths.
                    composer.end(false)
                }
                // Branch 0 returns here, so it never reaches the shared return at the end of the
                // method.
                return Unit
            }

            1 -> {
                val onLongClick = slot1 as Function0<*>
                // Both hapticFeedback and mangaCover are cast to non-null types here, so a null
                // passed to the error-row constructor fails at this line, before anything is
                // drawn.
                val hapticFeedback = slot0 as HapticFeedback
                val onClick = slot3 as Function0<*>
                val mangaCover = slot2 as MangaCover
                val onClickCover = slot7 as Function0<*>
                val relations = slot4 as LibraryUpdateErrorWithRelations
                val message = slot5 as String
                // p1 is the RowScope this row body is invoked in. Only the composer and the flags
                // take part in the skip decision below.
                val scope = p1 as RowScope
                val composer = p2 as GapComposer
                val dirty = p3 as Int
                // Unlike branches 0 and 2, this branch never checks p1 for changes. It masks with
                // 17 (bits 0 and 4), and the second argument is false only when the result is 16,
                // meaning bit 4 is set and bit 0 is clear.
                if (!composer.shouldExecute(dirty and 1, dirty and 17 != 16)) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface color is painted with a rectangle shape first, and then flag is
                    // passed to selectedBackground on top of it. The row's base background
                    // therefore comes before any selection styling.
                    val modifier =
                        ModifierKt.selectedBackground(
                            ImageKt.background_bw27NRU(
                                Modifier,
                                MaterialTheme.getColorScheme(composer).surface,
                                ColorKt.RectangleShape
                            ),
                            flag,
                            composer
                        )
                    // The click wrapper captures onLongClick and hapticFeedback. Either one
                    // changing forces a new instance, so a stale feedback object is never kept.
                    val changedInvalidate3 =
                        composer.changed(onLongClick) or composer.changedInstance(
                            hapticFeedback
                        )
                    var rememberedValue3 = composer.rememberedValue()
                    if (changedInvalidate3 || rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = `UpdatesUiItemKt$$ExternalSyntheticLambda4`(
                            onLongClick,
                            hapticFeedback,
                            4
                        )
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    // The remembered long-press wrapper and onClick both go to combinedClickable.
                    // The padding is chained after it, which places the padding inside the
                    // clickable bounds, so the whole padded row responds to touches.
                    val clickableModifier = ClickableKt.`combinedClickable_hoGz1lA$default`(
                        modifier,
                        rememberedValue3 as Function0<Any?>,
                        onClick
                    )
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    // The $default mask 2 leaves the vertical padding at its default. Only the
                    // horizontal padding is set to Padding().medium.
                    val paddedModifier = OffsetKt.`padding_VpY3zN4$default`(
                        clickableModifier,
                        Padding().medium,
                        0.0f,
                        2
                    )
                    val Start = Arrangement.Start
                    val top = Alignment.Companion.Top
                    // The outer row lays children out from the start and aligns them to the top.
                    // This keeps the cover and the text column lined up at their top edges when
                    // the text wraps to several lines.
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(Start, top, composer, 48)
                    // The key hash, the composition locals and the materialized modifier are all
                    // gathered before the node is started. The Updater calls below write them into
                    // that node.
                    val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope = composer.currentCompositionLocalScope()
                    val materializeModifier =
                        AbsoluteAlignment.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // A new layout node is created only while the composer is inserting. On later
                    // recompositions the existing node is reused, and the same setters update it
                    // in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, resolved composition locals and modifier go through
                    // set_impl. The composite key hash goes through init_impl, and the
                    // deactivation assertion goes through reconcile_impl. All of them act on the
                    // node just created or reused.
                    Updater.set_impl(
                        composer,
                        rowMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        currentCompositionLocalScope,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    Updater.init_impl(
                        composer,
                        compoundKeyHash,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materializeModifier,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // The cover is a square 48 units tall with 6 units of vertical padding.
                    // onClickCover is passed through to it.
                    eu.kanade.presentation.manga.components.MangaCover.Square.invoke_dJGpISY(
                        mangaCover,
                        SizeKt.height_3ABfNKs(
                            OffsetKt.`padding_VpY3zN4$default`(
                                Modifier,
                                0.0f,
                                6,
                                1
                            ),
                            48.0f
                        ),
                        null,
                        null,
                        onClickCover,
                        0.0f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        2028
                    )
                    // This modifier for the text column is built with Padding().medium before the
                    // weight is chained on.
                    val paddedColumnModifier = OffsetKt.padding_VpY3zN4(
                        Modifier,
                        Padding().medium,
                        5
                    )
                    val columnWeight = 1.0f
                    // The weight is the constant 1.0, so this check cannot throw and the clamp
                    // below leaves it at 1.0.
                    if (!(columnWeight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true makes the column take all the row width
                    // left after the cover. This gives the title and message room to wrap.
                    val modifier3 = paddedColumnModifier.then(
                        LayoutWeightElement(
                            if (columnWeight > Float.MAX_VALUE) Float.MAX_VALUE else columnWeight,
                            true
                        )
                    )
                    val top2 = Arrangement.Top
                    val start = Alignment.Companion.Start
                    // The column stacks the title above the inner row. Its children are aligned to
                    // the start edge.
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top2, start, composer, 0)
                    val compoundKeyHash2 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope2 = composer.currentCompositionLocalScope()
                    val materializeModifier2 =
                        AbsoluteAlignment.materializeModifier(composer, modifier3)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(
                        composer,
                        columnMeasurePolicy,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        currentCompositionLocalScope2,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    // This helper receives the same key-hash and deactivation-assertion setters
                    // that the outer row applied with separate Updater calls, and it takes them
                    // for the column node.
                    `IntIntPair$$ExternalSyntheticOutline0`.m(
                        compoundKeyHash2,
                        composer,
                        ComposeUiNode.Companion.SetCompositeKeyHash,
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materializeModifier2,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // The manga title comes from relations and uses bodyMedium. Styling arguments
                    // left at 0 or null fall back to Text's defaults.
                    TextKt.Text_Nvy7gAk(
                        relations.mangaTitle,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        3,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer).bodyMedium,
                        composer,
                        0,
                        384,
                        126974
                    )
                    // The inner row holds the error message. It centers its children vertically
                    // and gets 4 units of vertical padding through the $default mask 1, which
                    // leaves the horizontal padding at its default.
                    val Start2 = Arrangement.Start
                    val centerVertically = Alignment.Companion.CenterVertically
                    val rowMeasurePolicy2 =
                        RowKt.rowMeasurePolicy(Start2, centerVertically, composer, 48)
                    val compoundKeyHash3 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope3 = composer.currentCompositionLocalScope()
                    val materializeModifier3 = AbsoluteAlignment.materializeModifier(
                        composer,
                        OffsetKt.`padding_VpY3zN4$default`(Modifier, 0.0f, 4, 1)
                    )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(
                        composer,
                        rowMeasurePolicy2,
                        ComposeUiNode.Companion.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        currentCompositionLocalScope3,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    `IntIntPair$$ExternalSyntheticOutline0`.m(
                        compoundKeyHash3,
                        composer,
                        ComposeUiNode.Companion.SetCompositeKeyHash,
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materializeModifier3,
                        ComposeUiNode.Companion.SetModifier
                    )
                    // The message's dimmed look comes from secondaryItemAlpha and bodySmall. The
                    // weight check below uses the constant 1.0, so it never throws.
                    val bodySmall = MaterialTheme.getTypography(composer).bodySmall
                    val alphaModifier = ModifierKt.secondaryItemAlpha(Modifier)
                    val textWeight = 1.0f
                    if (!(textWeight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The message text is weighted with fill set to false, so it may take less than
                    // its share of the row. It is limited to 3 lines.
                    TextKt.Text_Nvy7gAk(
                        message,
                        alphaModifier.then(
                            LayoutWeightElement(
                                if (textWeight > Float.MAX_VALUE) Float.MAX_VALUE else textWeight,
                                false
                            )
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        3,
                        false,
                        1,
                        0,
                        null,
                        bodySmall,
                        composer,
                        0,
                        24960,
                        110588
                    )
                    // These three calls close the nodes in reverse order: the inner Row, then
                    // the Column, then the outer Row. Adding or removing a node means adjusting
                    // this count.
                    composer.end(true)
                    composer.end(true)
                    // After the third end(true) the composer is back at the level where this
                    // branch started. Unit is then returned without running the upcoming-screen
                    // code.
                    composer.end(true)
                }
                return Unit
            }

            else -> {
                // Branch 2 reads slots in the upcoming constructor's order. For example,
                // setSelectedYearMonth sits in slot2 and onClickUpcoming in slot4, not in
                // parameter order.
                val lazyListState = slot0 as LazyListState
                val immutableList = slot1 as ImmutableList<*>
                val persistentMap = slot3 as PersistentMap<*, *>
                val upcomingState = slot7 as UpcomingScreenModel.State
                val setSelectedYearMonth = slot2 as Function1<*, *>
                val onClickDay = slot5 as Function2<*, *, *>
                val onClickUpcoming = slot4 as Function1<*, *>
                // p1 is the scaffold's content padding. It is the only invoke argument checked for
                // changes in this branch, using the same fill-in rule as branch 0.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as GapComposer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
                }
                // The same 19/18 test as branch 0: with dirty 18 the second argument is false, and
                // with 2, 4 or 19 it is true.
                if (!composer.shouldExecute(dirty and 1, dirty and 19 != 18)) {
                    composer.skipToGroupEnd()
                } else if (this.flag) {
                    composer.startReplaceGroup(-212262526)
                    LoadingScreenKt.LoadingScreen(
                        0,
                        0,
                        composer,
                        OffsetKt.padding(Modifier.Companion, paddingValues)
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-212157777)
                    composer.end(false)
                    // isTabletUi chooses between the large and the small layout. Both receive the
                    // same list, map, padding, selected month and callbacks, and each sits in its
                    // own keyed replace group.
                    if (WindowSizeKt.isTabletUi(composer)) {
                        composer.startReplaceGroup(-212095467)
                        val selectedYearMonth = upcomingState.selectedYearMonth
                        val changedInvalidate4 = composer.changed(onClickDay)
                        var rememberedValue4 = composer.rememberedValue()
                        // Each layout branch caches its own wrapper around onClickDay, and the
                        // wrapper is rebuilt only when onClickDay changes.
                        if (changedInvalidate4 || rememberedValue4 == Composer.Empty) {
                            rememberedValue4 = `SequencesKt___SequencesKt$$ExternalSyntheticLambda2`(
                                6,
                                onClickDay
                            )
                            composer.updateRememberedValue(rememberedValue4)
                        }
                        // (dirty shl 9) and 7168 moves paddingValues' change bits from positions
                        // 1–3 to positions 10–12, its slot as the fourth argument. For example,
                        // dirty 4 becomes 2048.
                        UpcomingScreenContentKt.UpcomingScreenLargeImpl(
                            lazyListState,
                            immutableList,
                            persistentMap,
                            paddingValues,
                            selectedYearMonth,
                            setSelectedYearMonth,
                            rememberedValue4 as Function1<Any?, Unit>,
                            onClickUpcoming,
                            upcomingState.isShowingUpdatingMangas,
                            composer,
                            (dirty shl 9) and 7168
                        )
                        // Closes the large-layout group. The small layout below mirrors this step
                        // with its own group key and its own remembered wrapper.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-211555819)
                        val selectedYearMonth2 = upcomingState.selectedYearMonth
                        val changedInvalidate5 = composer.changed(onClickDay)
                        var rememberedValue6 = composer.rememberedValue()
                        if (changedInvalidate5 || rememberedValue6 == Composer.Empty) {
                            rememberedValue6 = `SequencesKt___SequencesKt$$ExternalSyntheticLambda2`(
                                7,
                                onClickDay
                            )
                            composer.updateRememberedValue(rememberedValue6)
                        }
                        // Apart from its wrapper, this call gets the same arguments and flag shift
                        // as the large layout. Only the layout differs between the two.
                        UpcomingScreenContentKt.UpcomingScreenSmallImpl(
                            lazyListState,
                            immutableList,
                            persistentMap,
                            paddingValues,
                            selectedYearMonth2,
                            setSelectedYearMonth,
                            rememberedValue6 as Function1<Any?, Unit>,
                            onClickUpcoming,
                            upcomingState.isShowingUpdatingMangas,
                            composer,
                            (dirty shl 9) and 7168
                        )
                        composer.end(false)
                    }
                }
            }
        }
        // Only branch 2 reaches this line, because branches 0 and 1 return on their own.
        return Unit
    }
}
