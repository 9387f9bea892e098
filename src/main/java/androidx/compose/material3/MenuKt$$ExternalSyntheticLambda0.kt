/*
 * Bundles five unrelated one-argument callbacks into one class. Each constructor stores its
 * captured values in the fields and records an id, and invoke switches on that id to choose how to
 * cast the fields and what to do with its argument. Id 0 drives a menu's scale, alpha and
 * transform origin on a graphics layer, and id 1 resets text-field handle drag state. Id 2 and any
 * id above 3 fill a lazy list, and id 3 fills a paging grid. The fields are only set in
 * constructors, so an instance runs the same branch on every call.
 */
package androidx.compose.material3

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import eu.kanade.domain.source.model.getInstalledExtension
import eu.kanade.domain.ui.model.AppTheme
import eu.kanade.presentation.browse.FeedScreenKtExternalSyntheticLambda19
import eu.kanade.presentation.browse.MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault2
import eu.kanade.presentation.browse.MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault3
import eu.kanade.presentation.browse.MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault4
import eu.kanade.presentation.browse.components.ComposableSingletonsBrowseSourceComfortableGridKt
import eu.kanade.presentation.manga.MangaScreenLambda12
import eu.kanade.presentation.more.settings.widget.AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault2
import eu.kanade.presentation.more.settings.widget.AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault3
import eu.kanade.presentation.more.settings.widget.AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault4
import eu.kanade.tachiyomi.extension.model.Extension
import eu.kanade.tachiyomi.ui.browse.source.browse.SourceFilterDialogKtExternalSyntheticLambda13
import exh.source.eHentaiSourceIds
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import tachiyomi.domain.source.model.Source

class `MenuKt$$ExternalSyntheticLambda0` : Function1<Any?, Any?> {
    // Chooses which body invoke runs
    @JvmField val `$r8$classId`: Int
    /**
     * The only Boolean capture: depending on the branch it picks the animation mode, selects the
     * handle position, gates the source filter, or is passed into item content.
     */
    @JvmField val `f$0`: Boolean
    /**
     * f$1 to f$4 hold different types per branch, and invoke casts them back, so a constructor and
     * the branch its id selects must agree on which slot holds what.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?

    constructor(list: List<*>, flag: Boolean, value: Any?, function: Function1<*, *>, extra: Any?, classId: Int) {
        // The caller supplies the id, so this constructor serves the branch for 2 and the fallback
        // branch; both read the list from f$1, a state or theme from f$2 and further values from
        // f$3 and f$4.
        this.`$r8$classId` = classId
        this.`f$1` = list
        this.`f$0` = flag
        this.`f$2` = value
        this.`f$3` = function
        this.`f$4` = extra
    }

    constructor(lazyPagingItems: LazyPagingItems<*>, callback: Function1<*, *>, secondCallback: Function1<*, *>, list: List<*>, flag: Boolean) {
        // Fixes id 3, whose branch reads the paging items from f$1, the two callbacks from f$2 and
        // f$3 and the list from f$4.
        this.`$r8$classId` = 3
        this.`f$1` = lazyPagingItems
        this.`f$2` = callback
        this.`f$3` = secondCallback
        this.`f$4` = list
        this.`f$0` = flag
    }

    constructor(flag: Boolean, mutableTransitionState: MutableTransitionState<*>, mutableState: MutableState<*>, scaleState: Transition<*>.TransitionAnimationState<*, *>, alphaState: Transition<*>.TransitionAnimationState<*, *>) {
        // Fixes id 0; the branch reads the two animation states only through State.value, so only
        // their current values matter.
        this.`$r8$classId` = 0
        this.`f$0` = flag
        this.`f$1` = mutableTransitionState
        this.`f$2` = mutableState
        this.`f$3` = scaleState
        this.`f$4` = alphaState
    }

    constructor(handle: Handle, textFieldSelectionState: TextFieldSelectionState, handlePosition: Ref.LongRef, dragDistance: Ref.LongRef, flag: Boolean) {
        // Slot order differs from parameter order: the position reference lands in f$1 and the
        // handle in f$3, matching the casts in branch 1.
        this.`$r8$classId` = 1
        this.`f$1` = handlePosition
        this.`f$2` = textFieldSelectionState
        this.`f$0` = flag
        this.`f$3` = handle
        this.`f$4` = dragDistance
    }

    override fun invoke(p1: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val mutableTransitionState = this.`f$1` as MutableTransitionState<*>
                val transformOriginState = this.`f$2` as MutableState<*>
                val scaleState = this.`f$3` as State<*>
                val alphaState = this.`f$4` as State<*>
                val graphicsLayer = p1 as ReusableGraphicsLayerScope
                // With the flag false the layer follows the running animations; with it true it
                // uses the target's end values, e.g. targetState false gives scaleX = scaleY = 0.8
                // and alpha 0, and targetState true gives 1 for all three.
                val isInspecting = this.`f$0`
                graphicsLayer.scaleX = if (!isInspecting) (scaleState.value as Number).toFloat() else if (mutableTransitionState.targetState as Boolean) 1.0f else 0.8f
                graphicsLayer.scaleY = if (!isInspecting) (scaleState.value as Number).toFloat() else if (mutableTransitionState.targetState as Boolean) 1.0f else 0.8f
                graphicsLayer.alpha = if (!isInspecting) (alphaState.value as Number).toFloat() else if (mutableTransitionState.targetState as Boolean) 1.0f else 0.0f
                // The origin is read on each call, so scaling pivots about whatever origin the
                // state holds at that moment.
                graphicsLayer.transformOrigin = transformOriginState.value as TransformOrigin
                return Unit
            }
            1 -> {
                val handlePosition = this.`f$1` as Ref.LongRef
                val textFieldSelectionState = this.`f$2` as TextFieldSelectionState
                val handle = this.`f$3` as Handle
                val dragDistance = this.`f$4` as Ref.LongRef
                // Stores the packed Offset of the handle position the flag selects, after
                // getAdjustedCoordinates, so the next step can rebuild the same Offset from the
                // Long.
                handlePosition.element = getAdjustedCoordinates(textFieldSelectionState.getHandlePosition(this.`f$0`)).packedValue
                textFieldSelectionState.updateHandleDragging(handle, Offset(handlePosition.element))
                // Zeroes the shared drag distance and sets previousRawDragOffset to -1, so
                // whatever reads them next sees no drag carried over.
                dragDistance.element = 0L
                textFieldSelectionState.previousRawDragOffset = -1
                return Unit
            }
            2 -> {
                val migrationSources = this.`f$1` as ImmutableList<*>
                val useOnlyInstalledExtensions = this.`f$2` as MutableState<*>
                val getIcon = this.`f$3` as Function1<*, *>
                val onClickItem = this.`f$4` as Function1<*, *>
                val isHentaiEnabled = this.`f$0`
                val lazyColumn = p1 as LazyListIntervalContent
                val filteredSources = ArrayList<Any?>()
                // When the state is true, a pair is dropped if its source has an installed,
                // non-obsolete extension, or if the flag is on and the source id is in
                // eHentaiSourceIds; when the state is false every pair is kept.
                for (element in migrationSources) {
                    val pair = element as Pair<*, *>
                    if (useOnlyInstalledExtensions.value as Boolean) {
                        val installedExtension: Extension.Installed? = (pair.first as Source).getInstalledExtension()
                        if (installedExtension != null && !installedExtension.isObsolete ||
                            isHentaiEnabled && eHentaiSourceIds.contains((pair.first as Source).id)
                        ) {
                            continue
                        }
                    }
                    filteredSources.add(element)
                }
                val keyLambda = FeedScreenKtExternalSyntheticLambda19(10)
                // Key, content type and item content all index into filteredSources, so the count
                // must come from that same list, not from migrationSources, or indices would run
                // past its end once any pair is dropped.
                val size = filteredSources.size
                val key = MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault2(keyLambda, filteredSources)
                val contentType = MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault3(filteredSources)
                val itemContent = MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault4(filteredSources, getIcon, onClickItem)
                lazyColumn.items(size, key, contentType, ComposableLambdaImpl(true, 802480018, itemContent))
                return Unit
            }
            3 -> {
                val lazyPagingItems = this.`f$1` as LazyPagingItems<*>
                val callback = this.`f$2` as Function1<*, *>
                val secondCallback = this.`f$3` as Function1<*, *>
                val list = this.`f$4` as List<*>
                val lazyVerticalGrid = p1 as LazyGridIntervalContent
                // Items are added in order, so a prepend in progress puts one full-span loader
                // before all entries.
                if (lazyPagingItems.loadState.prepend is LoadState.Loading) {
                    lazyVerticalGrid.item(
                        span = FeedScreenKtExternalSyntheticLambda19(16),
                        content = ComposableSingletonsBrowseSourceComfortableGridKt.prependLoadingContent,
                    )
                }
                val itemCount = lazyPagingItems.itemCount
                // The item lambda gets the paging items and callbacks itself and looks up each
                // entry by index; only the count is read here.
                val itemLambda = SourceFilterDialogKtExternalSyntheticLambda13(lazyPagingItems, callback, secondCallback, list, this.`f$0`)
                lazyVerticalGrid.items(itemCount, itemContent = ComposableLambdaImpl(true, 1828532945, itemLambda))
                // A refresh or an append in progress adds one trailing loader after all entries;
                // both at once still add only one.
                if (lazyPagingItems.loadState.refresh is LoadState.Loading ||
                    lazyPagingItems.loadState.append is LoadState.Loading
                ) {
                    lazyVerticalGrid.item(
                        span = FeedScreenKtExternalSyntheticLambda19(17),
                        content = ComposableSingletonsBrowseSourceComfortableGridKt.appendLoadingContent,
                    )
                }
                return Unit
            }
            else -> {
                val appThemes = this.`f$1` as List<*>
                val selectedTheme = this.`f$2` as AppTheme
                val setTheme = this.`f$3` as Function1<*, *>
                val context = this.`f$4` as Context
                val lazyRow = p1 as LazyListIntervalContent
                // Same pattern as the migration list, but appThemes is not filtered, so the row
                // has exactly appThemes.size items.
                val keyLambda = MangaScreenLambda12(19)
                val size = appThemes.size
                val key = AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault2(keyLambda, appThemes)
                val contentType = AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault3(appThemes)
                // The flag and the selected theme go into every item's content together with
                // setTheme and the context.
                val itemContent = AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault4(appThemes, this.`f$0`, selectedTheme, setTheme, context)
                lazyRow.items(size, key, contentType, ComposableLambdaImpl(true, 802480018, itemContent))
                return Unit
            }
        }
    }
}
