/*
 * Bundles many zero-argument callbacks into one Function0 class: each instance holds three
 * captured values and an integer id, and invoke switches on that id, casts the values to the types
 * its branch expects, and runs that branch. The branches cover composer state swapping,
 * bring-into-view scrolling, lazy list and pager content building, link, button and dialog
 * handlers, image cache keys, navigation actions, archive page streams and XML descriptor
 * construction. Instances share no state; each call reads only its own captured values and
 * whatever those values reach. Ids outside 0 to 28 fall to the last branch, and values that don't
 * match their branch fail at the first cast.
 */
package androidx.compose.runtime

import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.utils.`CancelWorkRunnable$forId$1`
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import coil3.RealImageLoader
import coil3.disk.`DiskLruCache$launchCleanup$1`
import coil3.request.Options
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as Splitter
import com.mikepenz.aboutlibraries.entity.Funding
import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.domain.source.model.installedExtension
import eu.kanade.presentation.library.`LibrarySettingsDialogKt$$ExternalSyntheticLambda15`
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.tachiyomi.data.updater.AppUpdateDownloadJob
import eu.kanade.tachiyomi.ui.browse.BulkFavoriteScreenModel
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreen
import eu.kanade.tachiyomi.ui.browse.migration.advanced.design.PreMigrationScreen
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaScreenModel
import eu.kanade.tachiyomi.ui.browse.source.SourcesScreenModel
import eu.kanade.tachiyomi.ui.library.LibraryScreenModel
import eu.kanade.tachiyomi.ui.library.LibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.reader.loader.ArchivePageLoader
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import eu.kanade.tachiyomi.util.system.toast
import exh.recs.`RecommendsScreenModel$1`
import exh.recs.batch.SearchStatus
import priverix.core.archive.ArchiveEntry
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.toNamespace
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.`XmlConfig$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.toQName
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.getXmlOverride
import tachiyomi.domain.UnsortedPreferences
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.model.LibrarySort
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaCover
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.track.model.Track
import tachiyomi.i18n.kmk.KMR
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.protobuf.schema.`ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`
import java.io.ByteArrayInputStream
import kotlin.coroutines.resume
import kotlin.reflect.KFunction

/** Shared Function0 implementation; [classId] selects which body runs on the three captured values. */
class ComposerImplExternalSyntheticLambda0(
    @JvmField val value0: Any?,
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val classId: Int,
) : Function0<Any?> {

    /**
     * Builds a branch-0 instance from a composer, change list and reader; the reference argument
     * is not captured, so branch 0 only ever sees the first three values.
     */
    constructor(
        composer: ComposerImpl,
        changeList: ChangeList,
        reader: SlotReader,
        reference: MovableContentStateReference,
    ) : this(composer, changeList, reader, 0)

    /**
     * Casts to generic types such as MutableState<Boolean> or Set<Long> cannot be checked at
     * runtime because of erasure, so a wrong type argument only fails later, when an element is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The value of the selected branch is the callback's result; branches that only perform
        // actions return Unit.
        return when (classId) {
            0 -> {
                val composer = value0 as ComposerImpl
                val changeList = value1 as ChangeList
                val reader = value2 as SlotReader
                // The writer's current change list is saved here so the outermost finally can put
                // it back after the nested work, whether that work returns or throws.
                val changeListWriter = composer.changeListWriter
                val previousChangeList = changeListWriter.changeList
                try {
                    changeListWriter.changeList = changeList
                    val previousReader = composer.reader
                    // Node count overrides and provider updates are saved and then nulled, so the
                    // nested work starts without them; the matching finally restores both.
                    val nodeCountOverrides = composer.nodeCountOverrides
                    val providerUpdates = composer.providerUpdates
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        // While the nested work runs, the composer reads slots from the captured
                        // reader instead of its own.
                        composer.reader = reader
                        // implicitRootStart is saved before being cleared so the innermost finally
                        // can restore it.
                        val implicitRootStart = changeListWriter.implicitRootStart
                        try {
                            changeListWriter.implicitRootStart = false
                            // Always fails; the saved composer state is restored on the way out
                            throw NullPointerException()
                        } finally {
                            // The finally blocks unwind in reverse order of setup: root flag
                            // first, then reader and composer fields, then the change list.
                            changeListWriter.implicitRootStart = implicitRootStart
                        }
                    } finally {
                        // The reader, overrides and provider updates are restored together, so the
                        // composer is left exactly as it was before this branch ran.
                        composer.reader = previousReader
                        composer.nodeCountOverrides = nodeCountOverrides
                        composer.providerUpdates = providerUpdates
                    }
                } finally {
                    // Restoring the change list last leaves the writer pointing at its original
                    // list, even when an inner step has thrown.
                    changeListWriter.changeList = previousChangeList
                }
            }
            1 -> {
                // Settles pending bring-into-view requests, then sets the animation target to
                // whatever scroll is still needed.
                val contentInViewNode = value0 as ContentInViewNode
                val updatableAnimationState = value1 as UpdatableAnimationState
                val bringIntoViewSpec = value2 as BringIntoViewSpec
                val bringIntoViewRequests = contentInViewNode.bringIntoViewRequests
                // Resume every pending request whose bounds are already fully visible
                while (true) {
                    // Requests are checked from the end of the vector, so the most recently added
                    // request comes first; the loop stops at the first one that is not fully
                    // visible.
                    val block = bringIntoViewRequests.block
                    var size = block.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // size now indexes the last element, e.g. a vector of 3 requests checks index
                    // 2 first.
                    size--
                    val rect = (block.content[size] as ContentInViewNode.Request).currentBounds.invoke() as Rect?
                    if (rect != null && !contentInViewNode.isMaxVisible(contentInViewNode.viewportSize, rect)) {
                        // A request whose bounds are null is not stopped here, so it is removed
                        // and resumed just like a fully visible one.
                        break
                    }
                    // The same last element that was just checked is removed, and its continuation
                    // is resumed with Unit so the suspended caller can return.
                    val requests = bringIntoViewRequests.block
                    (requests.removeAt(requests.size - 1) as ContentInViewNode.Request).continuation
                        .resume(Unit)
                }
                // Tracking of the focused child ends once its bounds fit in the viewport; a null
                // bound leaves tracking on.
                if (contentInViewNode.trackingFocusedChild) {
                    val focusedChildBounds = contentInViewNode.getFocusedChildBounds()
                    if (focusedChildBounds != null &&
                        contentInViewNode.isMaxVisible(contentInViewNode.viewportSize, focusedChildBounds)
                    ) {
                        contentInViewNode.trackingFocusedChild = false
                    }
                }
                // The delta is computed only after the settled requests have been removed, so
                // those requests no longer add to the target.
                updatableAnimationState.value = contentInViewNode.calculateScrollDelta(bringIntoViewSpec)
                Unit
            }
            2 -> {
                // Builds a lazy list item provider from the current interval content and a key
                // index map over the list's nearest range.
                val derivedSnapshotState = value0 as DerivedSnapshotState<*>
                val lazyListState = value1 as LazyListState
                val lazyItemScopeImpl = value2 as LazyItemScopeImpl
                val lazyListIntervalContent = derivedSnapshotState.value as LazyListIntervalContent
                // The nearest range comes from the scroll position, so the key map covers only the
                // keys of items inside that range.
                val nearestRange = lazyListState.scrollPosition.nearestRangeState.value as IntRange
                val splitter = Splitter(nearestRange, lazyListIntervalContent)
                LazyListItemProviderImpl(lazyListState, lazyListIntervalContent, lazyItemScopeImpl, splitter)
            }
            3 -> {
                // Builds pager interval content from the latest page-content and key lambdas and
                // the current page count.
                val pageContentState = value0 as State<*>
                val keyState = value1 as State<*>
                val pageCount = value2 as () -> Any?
                val pageContent = pageContentState.value as @Composable PagerScope.(Int) -> Unit
                // A null key lambda is allowed and passed through unchanged.
                val key = keyState.value as ((Int) -> Any)?
                val count = (pageCount.invoke() as Number).toInt()
                PagerLayoutIntervalContent(pageContent, key, count)
            }
            4 -> {
                val bringIntoViewResponderNode = value0 as BringIntoViewResponderNode
                // Works out the requested rectangle in local coordinates; when there is none, the
                // branch returns null.
                val rect = BringIntoViewResponderNode.`bringIntoView$localRect`(
                    bringIntoViewResponderNode,
                    value1 as NodeCoordinator,
                    value2 as `CancelWorkRunnable$forId$1`,
                )
                var result: Rect? = null
                if (rect != null) {
                    val responder = bringIntoViewResponderNode.responder
                    // A zero viewport means the responder has not yet been placed, so the request
                    // is rejected with an exception rather than computing an offset against an
                    // empty size.
                    if (responder.viewportSize == IntSize.Zero) {
                        throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The rectangle is shifted by the negated relocation offset, e.g. a rect at
                    // y=500 with an offset of (0, 300) ends up at y=200.
                    result = rect.translate(-responder.relocationOffset(responder.viewportSize, rect))
                }
                result
            }
            5 -> {
                // Handles a click on an annotated link range; the first captured value is not
                // used.
                val range = value1 as AnnotatedString.Range<*>
                val androidUriHandler = value2 as AndroidUriHandler
                val linkAnnotation = range.item as LinkAnnotation
                // For URL links, a registered listener takes the click; only when there is no
                // listener is the URL opened through the URI handler.
                if (linkAnnotation is LinkAnnotation.Url) {
                    val linkInteractionListener = linkAnnotation.linkInteractionListener
                    if (linkInteractionListener != null) {
                        linkInteractionListener.onClick(linkAnnotation)
                    } else {
                        // An IllegalArgumentException from openUri is caught and dropped, so a URL
                        // that cannot be opened leaves the click with no effect.
                        try {
                            androidUriHandler.openUri(linkAnnotation.url)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (linkAnnotation is LinkAnnotation.Clickable) {
                    // Clickable links with no listener do nothing.
                    val linkInteractionListener = linkAnnotation.linkInteractionListener
                    if (linkInteractionListener != null) {
                        linkInteractionListener.onClick(linkAnnotation)
                    }
                }
                Unit
            }
            6 -> {
                val action = value0 as `ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`
                val imeAction = value1 as String
                val keyboardController = value2 as DelegatingSoftwareKeyboardController?
                action.invoke()
                if (imeAction == "PrimaryEditable" && keyboardController != null) {
                    keyboardController.show()
                }
                true
            }
            7 -> {
                val tooltipState = value0 as TooltipState
                val coroutineScope = value1 as CoroutineScope
                val mutableState = value2 as MutableState<Boolean>
                val tooltipStateImpl = tooltipState as TooltipStateImpl
                // Only acts when the tooltip is visible: it launches a coroutine on the tooltip
                // state in the given scope and clears the flag right away, without waiting for
                // that coroutine.
                if (tooltipStateImpl.isVisible) {
                    coroutineScope.launch(
                        block = `DiskLruCache$launchCleanup$1`(3, tooltipStateImpl, null) as suspend CoroutineScope.() -> Unit,
                    )
                    mutableState.value = false
                }
                Unit
            }
            8 -> {
                // Builds a composition stack trace for an operation error: frames from the error
                // context first, then frames read from the slot writer.
                val anchor = value0 as Anchor?
                val slotWriter = value1 as SlotWriter
                val operationErrorContext = value2 as OperationErrorContext
                if (anchor != null) {
                    // Moves the writer to the anchor's group first, e.g. current group 10 and
                    // anchor index 14 advance it by 4. A null anchor leaves the writer where it
                    // is.
                    slotWriter.advanceBy(slotWriter.anchorIndex(anchor) - slotWriter.currentGroup)
                }
                // The trace starts from whatever group the writer is now on.
                val listBuildTrace = buildTrace(slotWriter, null, slotWriter.currentGroup, null)
                // The offset of the last frame in the writer trace, or null when that trace is
                // empty.
                val groupOffset = listBuildTrace.lastOrNull()?.groupOffset
                var listBuildStackTrace = operationErrorContext.buildStackTrace(groupOffset)
                // With a known offset, the first context frame is dropped and a frame carrying the
                // offset is added at the end, e.g. [a, b, c] becomes [b, c, F(offset)].
                if (groupOffset != null && listBuildStackTrace.isNotEmpty()) {
                    listBuildStackTrace = listBuildStackTrace.drop(1) +
                        listOf(ComposeStackTraceFrame(null, groupOffset))
                }
                listBuildStackTrace + listBuildTrace
            }
            9 -> {
                val onClick = value0 as ((Funding) -> Unit)?
                val funding = value1 as Funding
                val androidUriHandler = value2 as AndroidUriHandler
                // A supplied click handler takes priority; otherwise the funding URL is opened,
                // and any Throwable is printed instead of being thrown.
                if (onClick != null) {
                    onClick(funding)
                } else {
                    try {
                        androidUriHandler.openUri(funding.url)
                    } catch (th: Throwable) {
                        println("Failed to open funding url: ${funding.url} // ${th.message}")
                    }
                }
                Unit
            }
            10 -> {
                val function = value0 as (Int) -> Unit
                val bulkAllowDuplicate = value1 as BulkFavoriteScreenModel.Dialog.BulkAllowDuplicate
                val function1 = value2 as (Int) -> Unit
                // Both callbacks receive the same current index, in the order shown.
                function(bulkAllowDuplicate.currentIdx)
                function1(bulkAllowDuplicate.currentIdx)
                Unit
            }
            11 -> {
                val onDismiss = value0 as () -> Unit
                val onClick = value1 as (FeedSavedSearch) -> Unit
                val feedSavedSearch = value2 as FeedSavedSearch
                // The dialog is dismissed before the saved search is handed to the click handler.
                onDismiss()
                onClick(feedSavedSearch)
                Unit
            }
            12 -> {
                val librarySettingsScreenModel = value0 as LibrarySettingsScreenModel
                val category = value1 as Category?
                val sortType = value2 as LibrarySort.Type
                // This handler always sorts ascending; a null category is passed through as given.
                librarySettingsScreenModel.setSort(category, sortType, LibrarySort.Direction.Ascending)
                Unit
            }
            13 -> {
                val onConfirm = value0 as (Boolean) -> Unit
                val checkedState = value1 as MutableState<Boolean>
                val dialogState = value2 as MutableState<Boolean>
                // The checkbox value is read before both states are reset; resetting first would
                // always pass false to the handler.
                onConfirm(checkedState.value)
                dialogState.value = false
                checkedState.value = false
                Unit
            }
            14 -> {
                val realImageLoader = value0 as RealImageLoader
                val mangaCover = value1 as MangaCover
                val options = value2 as Options
                // Builds the image cache key for a cover using the loader's registered components.
                // A null key throws NullPointerException instead of being returned.
                realImageLoader.components.key(mangaCover, options)!!
            }
            15 -> {
                val realImageLoader = value0 as RealImageLoader
                val manga = value1 as Manga
                val options = value2 as Options
                // Same key lookup as for covers, here for a manga model.
                realImageLoader.components.key(manga, options)!!
            }
            16 -> {
                val realImageLoader = value0 as RealImageLoader
                val pagePreview = value1 as PagePreview
                val options = value2 as Options
                // Same key lookup, here for a page preview.
                realImageLoader.components.key(pagePreview, options)!!
            }
            17 -> {
                val navigator = value0 as Navigator
                val context = value1 as Context
                val state = value2 as State<*>
                // In selection mode, only the selected entries are migrated; otherwise a toast is
                // shown and every listed title is migrated. The skip preference is read fresh on
                // each call.
                if ((state.value as MigrateMangaScreenModel.State).selectionMode) {
                    val skipPreMigration = Injekt.get<UnsortedPreferences>().skipPreMigration().get()
                    val mangaIds = (state.value as MigrateMangaScreenModel.State).selected.map { it.manga.id }
                    PreMigrationScreen.navigateToMigration(skipPreMigration, navigator, mangaIds)
                } else {
                    context.toast(KMR.strings.migrating_all_entries)
                    val skipPreMigration = Injekt.get<UnsortedPreferences>().skipPreMigration().get()
                    val mangaIds = (state.value as MigrateMangaScreenModel.State).titles.map { it.manga.id }
                    PreMigrationScreen.navigateToMigration(skipPreMigration, navigator, mangaIds)
                }
                Unit
            }
            18 -> {
                val source = value0 as Source
                val navigator = value1 as Navigator
                val sourcesScreenModel = value2 as SourcesScreenModel
                // Only sources backed by an installed extension open its details screen; the
                // dialog is closed in both cases.
                if (source.installedExtension != null) {
                    val installedExtension = source.installedExtension!!
                    navigator.push(ExtensionDetailsScreen(installedExtension.pkgName))
                }
                sourcesScreenModel.closeDialog()
                Unit
            }
            19 -> {
                val libraryScreenModel = value0 as LibraryScreenModel
                val ids = value1 as Set<Long>
                val tracksByManga = value2 as Map<Any?, List<Track>>
                // Computes an average 10-point score per manga, using only the trackers whose ids
                // are in the given set, keyed by id for lookup.
                val trackerManager = libraryScreenModel.trackerManager
                val trackersById = trackerManager.trackers
                    .filter { ids.contains(it.id) }
                    .associateBy { it.id }
                tracksByManga.mapValues { (_, tracks) ->
                    if (tracks.isEmpty()) {
                        null
                    } else {
                        tracks.mapNotNull { track -> trackersById[track.trackerId]?.get10PointScore(track) }
                            .average()
                    }
                }
            }
            20 -> {
                val onDismiss = value0 as KFunction<*>
                val libraryScreenModel = value1 as LibraryScreenModel
                val dialog = value2 as LibraryScreenModel.Dialog
                (onDismiss as () -> Unit).invoke()
                libraryScreenModel.clearSelection()
                val selection = (dialog as LibraryScreenModel.Dialog.RecommendationSearchSheet).manga
                val recommendationSearch = libraryScreenModel.recommendationSearch
                val screenModelScope = libraryScreenModel.screenModelScope
                // Only start a search when none is running
                val job = synchronized(recommendationSearch) {
                    if (recommendationSearch.status.value is SearchStatus.Idle) {
                        recommendationSearch.status.value = SearchStatus.Initializing
                        // The search runs on the IO dispatcher inside the screen model's scope.
                        screenModelScope.launch(
                            Dispatchers.IO,
                            block = `RecommendsScreenModel$1`(recommendationSearch, selection, null, 16)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    } else {
                        null
                    }
                }
                // The stored job is replaced only when a new search actually started; otherwise
                // the earlier reference is kept.
                if (job != null) {
                    libraryScreenModel.recommendationSearchJob = job
                }
                Unit
            }
            21 -> {
                val context = value0 as Context
                val navigator = value2 as Navigator
                // Starts the update download with no link or version and then pops the screen; the
                // second captured value is not used.
                AppUpdateDownloadJob.start(context, null, null)
                navigator.pop()
                Unit
            }
            22 -> {
                val context = value0 as Context
                val newUpdateScreen = value1 as NewUpdateScreen
                val navigator = value2 as Navigator
                // Starts the download with this screen's link and version name, then pops the
                // screen.
                AppUpdateDownloadJob.start(context, newUpdateScreen.downloadLink, newUpdateScreen.versionName)
                navigator.pop()
                Unit
            }
            23 -> {
                val onDismiss = value0 as () -> Unit
                val key = value1 as String
                val navigator = value2 as Navigator
                onDismiss()
                // The highlight key is set before the settings screen is pushed, so it is already
                // in place when that screen is created.
                SearchableSettings.highlightKey = key
                navigator.push(SettingsScreen(SettingsScreen.Destination.DataAndStorage))
                Unit
            }
            24 -> {
                val archivePageLoader = value0 as ArchivePageLoader
                val archiveEntry = value1 as ArchiveEntry
                // Reading the lazy value here forces any cached bytes to load on first use.
                val bytes = (value2 as Lazy<ByteArray?>).value
                if (bytes != null) {
                    // A copy of the cached bytes is wrapped, so the returned stream and the cache
                    // do not share one array.
                    ByteArrayInputStream(bytes.copyOf())
                } else {
                    // Without cached bytes, the entry is read by name from the archive reader; a
                    // null stream throws NullPointerException.
                    archivePageLoader.reader.getInputStream(archiveEntry.name)!!
                }
            }
            25 -> {
                val codecConfig = value0 as XML.XmlCodecConfig
                val serialDescriptor = value1 as SerialDescriptor
                val namespace = value2 as Namespace
                // Builds a type descriptor from the codec's XML config, the serial descriptor and
                // the namespace.
                XmlTypeDescriptor(codecConfig.config, serialDescriptor, namespace)
            }
            26 -> {
                val codecConfig = value0 as XML.XmlCodecConfig
                val safeParentInfo = value1 as SafeParentInfo
                val xmlDescriptor = value2 as XmlDescriptor
                // Lets the policy choose the effective name, using the parent info together with
                // the descriptor's own tag parent, output kind and name info.
                codecConfig.config.policy.effectiveName(
                    safeParentInfo,
                    xmlDescriptor.tagParent,
                    xmlDescriptor.outputKind,
                    xmlDescriptor.useNameInfo,
                )
            }
            27 -> {
                val xmlConfig = value0 as XmlConfig
                val serialDescriptor = value1 as SerialDescriptor
                val namespace = value2 as XmlEvent.NamespaceImpl
                // Same construction as the codec branch, but from a bare config and a namespace
                // event.
                XmlTypeDescriptor(xmlConfig, serialDescriptor, namespace)
            }
            28 -> {
                val safeParentInfo = value0 as SafeParentInfo
                val xmlListDescriptor = value1 as XmlListDescriptor
                val codecConfig = value2 as XML.XmlCodecConfig
                // Picks the name info for list children: an annotated children name is used when
                // present, an elided list reuses the parent's element name info, and otherwise
                // there is none.
                val childrenName = safeParentInfo.useAnnChildrenName
                val useNameInfo = if (childrenName != null) {
                    // The third argument is true only when the annotation's namespace equals the
                    // fixed string literal.
                    XmlSerializationPolicy.DeclaredNameInfo(
                        childrenName.value,
                        childrenName.toQName(),
                        childrenName.namespace == "ZXC\u0001VBNBVCXZ",
                    )
                } else if (xmlListDescriptor.isListEluded) {
                    safeParentInfo.elementUseNameInfo
                } else {
                    null
                }
                // The child parent info sits at index 0, describing the list's single element
                // position with the list's own output kind.
                val parentInfo = ParentInfo(codecConfig.config, xmlListDescriptor, 0, useNameInfo, xmlListDescriptor.outputKind)
                // The policy may supply an override serializer; null means none.
                val serializer = codecConfig.config.policy.overrideSerializerOrNull(parentInfo, safeParentInfo)
                // Looks up the child descriptor in the format cache, passing a factory lambda that
                // captures the same serializer, parent infos and codec config.
                codecConfig.config.formatCache.lookupDescriptor(
                    serializer,
                    parentInfo,
                    safeParentInfo,
                    false,
                    `LibrarySettingsDialogKt$$ExternalSyntheticLambda15`(serializer, parentInfo, safeParentInfo, codecConfig, false),
                )
            }
            else -> {
                // Builds one cached type descriptor for each element of the type's serial
                // descriptor.
                val xmlTypeDescriptor = value0 as XmlTypeDescriptor
                val namespace = value1 as Namespace
                val xmlConfig = value2 as XmlConfig
                val serialDescriptor = xmlTypeDescriptor.serialDescriptor
                val elementsCount = serialDescriptor.elementsCount
                // The array is sized to the element count, so a type with no elements yields an
                // empty array.
                val descriptors = arrayOfNulls<XmlTypeDescriptor>(elementsCount)
                for (index in 0 until elementsCount) {
                    val xmlOverride = serialDescriptor.getElementDescriptor(index).getXmlOverride()
                    val annotatedName = xmlTypeDescriptor.typeNameInfo.annotatedName
                    // When the type has an annotated name, its namespace is used for every
                    // element; otherwise the captured namespace is used.
                    val elementNamespace = if (annotatedName != null) annotatedName.toNamespace() else namespace
                    // Each element's descriptor comes from the format cache, keyed by namespace
                    // and the element's XML override, with a factory lambda capturing the config,
                    // override and namespace.
                    descriptors[index] = xmlConfig.formatCache.lookupType(
                        elementNamespace,
                        xmlOverride,
                        `XmlConfig$$ExternalSyntheticLambda0`(xmlConfig, xmlOverride, elementNamespace, 1),
                    )
                }
                descriptors
            }
        }
    }
}
