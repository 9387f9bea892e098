/*
 * Implements one composable body, (GapComposer, Int) -> Unit, in one of three forms chosen by the
 * classId each constructor fixes. Each constructor files its arguments into the untyped slots arg0
 * to arg8 in its own order. invoke casts every slot back to the type that constructor stored, so
 * what a slot holds depends on classId. Form 0 draws a full-size ScrollbarLazyColumn whose item
 * content is remembered until an input changes. Form 1 forwards to ExtensionReposContent. Form 2
 * emits a scrollable column holding an AndroidView built by a remembered EditMangaDialogLambda10
 * factory.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.`CheckboxKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import eu.kanade.presentation.more.settings.screen.browse.components.ExtensionReposContentKt
import eu.kanade.presentation.theme.colorscheme.AndroidViewColorScheme
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenState
import eu.kanade.tachiyomi.ui.browse.feed.FeedTabLambda16
import eu.kanade.tachiyomi.ui.manga.EditMangaDialogLambda10
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.track.interactor.GetTracks
import tachiyomi.presentation.core.components.LazyListKt
import tachiyomi.presentation.core.components.material.ConstantsKt
import tachiyomi.presentation.core.util.PaddingValuesKt

class FeedScreenLambda11 : Function2<GapComposer, Int, Unit> {
    /**
     * The slots are Any? because each constructor puts a different kind of value in the same one;
     * arg0, for example, is a PaddingValues, an ImmutableSet or a Manga depending on classId.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?
    val arg7: Any?
    val arg8: Any?
    val classId: Int

    /**
     * Form 0: arg0 is the outer padding, arg1 the feed state, arg5 the FeedTabLambda16 and arg8 a
     * list; the other slots hold callbacks that pass through to the item content.
     */
    constructor(
        arg0: PaddingValues,
        arg1: FeedScreenState,
        arg2: Function2<*, *, *>,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        arg5: FeedTabLambda16,
        arg6: Function1<*, *>,
        arg7: Function1<*, *>,
        arg8: List<*>,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.classId = 0
    }

    /**
     * Form 1 lists arg6 and arg7 before arg5, and invoke hands them to ExtensionReposContent in
     * that same order; the changed argument is not stored.
     */
    constructor(
        arg0: ImmutableSet<*>,
        arg1: LazyListState,
        arg2: PaddingValuesImpl,
        arg3: Function1<*, *>,
        arg4: Function1<*, *>,
        arg6: Function1<*, *>,
        arg7: Function1<*, *>,
        arg5: Set<*>,
        arg8: Modifier,
        changed: Int,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.classId = 1
    }

    /**
     * Form 2 stores its three MutableState parameters in arg7, arg5 and arg8, which invoke reads
     * back as the first, second and third state.
     */
    constructor(
        arg7: MutableState<*>,
        arg5: MutableState<*>,
        arg8: MutableState<*>,
        arg6: ParcelableSnapshotMutableFloatState,
        arg4: AndroidViewColorScheme,
        arg3: TrackerManager,
        arg1: CoroutineScope,
        arg0: Manga,
        arg2: GetTracks,
    ) {
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.classId = 2
    }

    override fun invoke(p1: GapComposer, p2: Int) {
        when (classId) {
            0 -> {
                // (p2 and 3) != 2 is false only when the low two bits equal 2; p2 = 2 gives 2,
                // while p2 = 3 gives 3. Only in that first case may the composer skip, and then
                // skipToGroupEnd keeps the previous output.
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // The list padding is the caller's padding plus the shared small top padding.
                    val contentPadding = PaddingValuesKt.plus(
                        arg0 as PaddingValues,
                        ConstantsKt.topSmallPaddingValues,
                        p1,
                    )
                    val modifier = SizeKt.FillWholeMaxSize
                    // Kotlin's or on Booleans does not short-circuit, so every changed call runs
                    // on each pass. The composer keeps one slot per call, so their number and
                    // order must stay the same between recompositions.
                    val changed = p1.changedInstance(arg1) or p1.changed(arg2) or
                        p1.changed(arg3) or p1.changed(arg4) or p1.changed(arg5) or
                        p1.changed(arg6) or p1.changed(arg7) or p1.changedInstance(arg8)
                    var content = p1.rememberedValue()
                    // Empty marks the first composition. The content lambda is built then or when
                    // any input changed; otherwise the stored instance is reused, so
                    // ScrollbarLazyColumn gets the same content object.
                    if (changed || content === Composer.Companion.Empty) {
                        // arg5, the FeedTabLambda16, is passed last even though it sits in the
                        // fifth slot.
                        content = `CheckboxKt$$ExternalSyntheticLambda3`(
                            arg1 as FeedScreenState,
                            arg2 as Function2<*, *, *>,
                            arg3 as Function1<*, *>,
                            arg4 as Function1<*, *>,
                            arg6 as Function1<*, *>,
                            arg7 as Function1<*, *>,
                            arg8 as List<*>,
                            arg5 as FeedTabLambda16,
                        )
                        p1.updateRememberedValue(content)
                    }
                    LazyListKt.ScrollbarLazyColumn(
                        modifier,
                        null,
                        contentPadding,
                        null,
                        null,
                        false,
                        content as Function1<*, *>,
                        p1,
                        6,
                        122,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            1 -> {
                // Form 1 ignores p2 and gives the callee the mask from updateChangedFlags(1)
                // instead.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                // The arguments follow the second constructor's parameter order: arg5, the Set,
                // comes after arg7, and arg8, the Modifier, comes last.
                ExtensionReposContentKt.ExtensionReposContent(
                    (arg0 as ImmutableSet<*>),
                    (arg1 as LazyListState),
                    (arg2 as PaddingValuesImpl),
                    (arg3 as Function1<*, *>),
                    (arg4 as Function1<*, *>),
                    (arg6 as Function1<*, *>),
                    (arg7 as Function1<*, *>),
                    arg5 as Set<*>,
                    arg8 as Modifier,
                    p1,
                    updateChangedFlags,
                )
            }

            else -> {
                // These casts undo the third constructor's slot mapping; pairing this branch with
                // any other constructor would throw a ClassCastException here.
                val manga = arg0 as Manga
                val scope = arg1 as CoroutineScope
                val getTracks = arg2 as GetTracks
                val trackerManager = arg3 as TrackerManager
                val colorScheme = arg4 as AndroidViewColorScheme
                val floatState = arg6 as ParcelableSnapshotMutableFloatState
                val firstState = arg7 as MutableState<*>
                val secondState = arg5 as MutableState<*>
                val thirdState = arg8 as MutableState<*>
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // rememberScrollState keeps the scroll position across recompositions.
                    val modifier = ImageKt.`scroll$default`(
                        SizeKt.fillMaxWidth(Modifier, 1.0f),
                        ImageKt.rememberScrollState(p1),
                        true,
                    )
                    // Emits a vertically scrollable column node that hosts the AndroidView
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, p1, 0)
                    val hashCode = p1.compositeKeyHashCode.hashCode()
                    val localMap = p1.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(p1, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // A new layout node is created only while inserting. On later passes the
                    // existing node is reused, so the Updater calls below update it rather than
                    // build another.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    Updater.set_impl(p1, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(p1, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    // init_impl applies the key hash only when the node is first set up, while
                    // each set_impl applies its value whenever it changes.
                    Updater.init_impl(p1, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(p1, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(p1, materialized, ComposeUiNode.Companion.SetModifier)
                    // Only these six inputs key the factory. The three MutableState objects are
                    // passed to it, but a change to them alone does not rebuild it.
                    val changed = p1.changed(manga) or p1.changedInstance(scope) or
                        p1.changedInstance(getTracks) or p1.changedInstance(trackerManager) or
                        p1.changedInstance(colorScheme) or p1.changed(floatState)
                    // This follows the same remember pattern as form 0: a new
                    // EditMangaDialogLambda10 is built on the first composition or after a keyed
                    // input changes, and it is stored before use.
                    var factory = p1.rememberedValue()
                    if (changed || factory === Composer.Companion.Empty) {
                        val created = EditMangaDialogLambda10(
                            firstState,
                            secondState,
                            thirdState,
                            floatState,
                            colorScheme,
                            trackerManager,
                            scope,
                            manga,
                            getTracks,
                        )
                        p1.updateRememberedValue(created)
                        factory = created
                    }
                    // Hosts the view made by the remembered factory at full width; the null
                    // argument means no update callback is given.
                    AndroidView_androidKt.AndroidView(
                        factory as Function1<*, *>,
                        SizeKt.fillMaxWidth(Modifier, 1.0f),
                        null,
                        p1,
                        48,
                        4,
                    )
                    // Closes the node opened by startReusableNode. The two calls must pair, or the
                    // group structure of the composition no longer matches.
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
