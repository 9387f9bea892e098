package androidx.compose.runtime

import android.content.Intent
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.work.WorkManager
import androidx.work.impl.utils.`CancelWorkRunnable$forId$1`
import cafe.adriel.voyager.navigator.Navigator
import coil3.ComponentRegistry
import coil3.Keyer
import coil3.RealImageLoader
import coil3.request.Options
import com.mikepenz.aboutlibraries.entity.Funding
import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.extension.model.Extension
import eu.kanade.tachiyomi.ui.browse.BulkFavoriteScreenModel
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreen
import eu.kanade.tachiyomi.ui.browse.migration.advanced.design.PreMigrationScreen
import eu.kanade.tachiyomi.ui.browse.migration.advanced.process.MigrationListScreen
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaScreenModel
import eu.kanade.tachiyomi.ui.browse.source.SourcesScreenModel
import eu.kanade.tachiyomi.ui.library.LibraryScreenModel
import eu.kanade.tachiyomi.ui.library.LibrarySettingsScreenModel
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.reader.loader.ArchivePageLoader
import eu.kanade.tachiyomi.ui.reader.loader.ArchiveReader
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import exh.recs.batch.RecommendationSearch
import exh.recs.batch.SearchStatus
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.protobuf.schema.`ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy.DeclaredNameInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlValueDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import priverix.core.archive.ArchiveEntry
import tachiyomi.domain.UnsortedPreferences
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.model.LibrarySort
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaCover
import tachiyomi.domain.source.model.FeedSavedSearch
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.track.model.Track
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ComposerImplLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = ArrayList<Any?>()

    private fun run(a: Any?, b: Any?, c: Any?, id: Int) = ComposerImplExternalSyntheticLambda0(a, b, c, id).invoke()

    private fun manga(id: Long) = Manga(id, 1L, "/$id", "Manga $id")

    @Test
    fun appHandlersUseTheirScreenModelsNavigatorAndPreferences() {
        run({ i: Int -> calls.add(i) }, BulkFavoriteScreenModel.Dialog.BulkAllowDuplicate(manga(1), emptyList(), 3), { i: Int -> calls.add(i + 10) }, 10)
        run({ calls.add("dismiss") }, { s: FeedSavedSearch -> calls.add(s.id) }, FeedSavedSearch(7, 1, null, true, 0), 11)
        val checked = mutableStateOf(true)
        val dialog = mutableStateOf(true)
        run({ b: Boolean -> calls.add(b) }, checked, dialog, 13)
        assertEquals(listOf<Any?>(3, 13, "dismiss", 7L, true, false, false), calls + checked.value + dialog.value)

        val settings = LibrarySettingsScreenModel(Injekt.get<LibraryPreferences>())
        run(settings, Category(4, "Read"), LibrarySort.Type.LastRead, 12)
        assertEquals("LastRead,Ascending", settings.libraryPreferences.preferences.getString("library_sorting_mode_4", null))

        // Migrate: the selection when there is one, else every title (with a toast), through the
        // source choice unless the preference skips it.
        val navigator = Navigator()
        val model = MigrateMangaScreenModel(listOf(manga(1), manga(2)))
        run(navigator, context, mutableStateOf(model.state.value), 17)
        model.toggleSelection(model.state.value.titles[1])
        Injekt.get<UnsortedPreferences>().skipPreMigration().set(true)
        run(navigator, context, mutableStateOf(model.state.value), 17)
        assertEquals(listOf(PreMigrationScreen(listOf(1L, 2L)), MigrationListScreen(listOf(2L))), navigator.items)
        assertEquals(context.getString(app.komikku.beta.R.string.migrating_all_entries), ShadowToast.getTextOfLatestToast())

        Injekt.get<ExtensionManager>().installedExtensionsFlow.value = listOf(Extension.Installed("Ext", "pkg.ext", listOf(5L), false))
        val sources = SourcesScreenModel().apply { this.dialog.value = SourcesScreenModel.Dialog.SourceLongClick(Source(5L)) }
        run(Source(5L), navigator, sources, 18)
        assertEquals(ExtensionDetailsScreen("pkg.ext") to null, navigator.items.last() to sources.dialog.value)

        val tracker = object : Tracker {
            override val id = 2L
            override val name = "Tracker"
            override fun get10PointScore(track: Track) = track.score * 2
        }
        val library = LibraryScreenModel(TrackerManager(listOf(tracker)), RecommendationSearch { listOf(manga(it.id + 100)) })
        val tracks = mapOf(1L to listOf(Track(1, 1, 2, 0, "a", 3.0), Track(2, 1, 2, 0, "b", 4.0)), 2L to emptyList())
        assertEquals(mapOf(1L to 7.0, 2L to null), run(library, setOf(2L), tracks, 19))
        library.toggleSelection(manga(1))
        run(::clearCalls, library, LibraryScreenModel.Dialog.RecommendationSearchSheet(listOf(manga(1))), 20)
        runBlocking { library.recommendationSearchJob!!.join() }
        assertEquals(SearchStatus.Finished(mapOf(manga(1) to listOf(manga(101)))) to emptyList<Manga>(), library.recommendationSearch.status.value to library.selection.value)

        navigator.push(NewUpdateScreen("2.0", "", "", "http://localhost/app.apk"))
        run(context, NewUpdateScreen("2.0", "", "", "http://localhost/app.apk"), navigator, 22)
        val work = WorkManager.getInstance(context).uniqueOneTimeWork.values.single().inputData.values
        assertEquals(listOf("http://localhost/app.apk", "2.0"), listOf(work["DOWNLOAD_URL"], work["DOWNLOAD_TITLE"]))
        run({ calls.add("closed") }, "pref_storage", navigator, 23)
        assertEquals(SettingsScreen(SettingsScreen.Destination.DataAndStorage) to "pref_storage", navigator.items.last() to SearchableSettings.highlightKey)

        val zip = File.createTempFile("chapter", ".cbz")
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("001.jpg")); it.write(byteArrayOf(1, 2)) }
        val loader = ArchivePageLoader(ArchiveReader(zip))
        assertEquals(listOf(1, 2), (run(loader, ArchiveEntry("001.jpg"), lazy<ByteArray?> { null }, 24) as java.io.InputStream).readBytes().map { it.toInt() })
        assertEquals(listOf(9), (run(loader, ArchiveEntry("001.jpg"), lazy<ByteArray?> { byteArrayOf(9) }, 24) as java.io.InputStream).readBytes().map { it.toInt() })

        val loaderKeys = RealImageLoader(ComponentRegistry(listOf(
            MangaCover::class.java to Keyer<MangaCover> { c, _ -> "cover;${c.url};${c.lastModified}" },
            Manga::class.java to Keyer<Manga> { m, _ -> "manga;${m.id}" },
            PagePreview::class.java to Keyer<PagePreview> { p, _ -> "preview;${p.imageUrl}" },
        )))
        val options = Options(context)
        assertEquals(listOf("cover;u;3", "manga;1", "preview;p"), listOf(run(loaderKeys, MangaCover(1, 1, true, "u", 3), options, 14), run(loaderKeys, manga(1), options, 15), run(loaderKeys, PagePreview(0, "p", 1), options, 16)))
    }

    private fun clearCalls() {
        calls.add("dismissed")
    }

    @Test
    fun toolkitAndXmlBranchesDoWhatTheySay() {
        // 0 restores the composer's writer, reader and overrides around the failed move.
        val composer = GapComposer()
        val before = composer.changeListWriter.changeList
        val thrown = runCatching { run(composer, ChangeList(), SlotReader(SlotTable(emptyList(), IntArray(0))), 0) }.exceptionOrNull()
        assertTrue(thrown is NullPointerException && composer.changeListWriter.changeList === before && composer.reader == null)

        // 1 resumes the requests already in view and scrolls to the newest one that is not.
        val node = ContentInViewNode(IntSize(100, 100))
        val resumed = ArrayList<Rect>()
        for (rect in listOf(Rect(0f, 150f, 10f, 180f), Rect(0f, 10f, 10f, 20f))) {
            node.bringIntoViewRequests.block.add(ContentInViewNode.Request({ rect }, Continuation(EmptyCoroutineContext) { resumed.add(rect) }))
        }
        val animation = UpdatableAnimationState()
        run(node, animation, BringIntoViewSpec { offset, size, container -> offset + size - container }, 1)
        assertEquals(listOf(Rect(0f, 10f, 10f, 20f)) to 80f, resumed to animation.value)

        val content = LazyListIntervalContent().apply { item(key = "a") { _, _, _ -> }; item(key = "b") { _, _, _ -> } }
        val provider = run(DerivedSnapshotState { content }, LazyListState(), LazyItemScopeImpl, 2) as LazyListItemProviderImpl
        assertEquals(listOf(2, "b", 0), listOf(provider.itemCount, provider.getKey(1), provider.getIndex("a")))
        val pages = run(mutableStateOf<Any?>({ _: Any?, _: Int -> }), mutableStateOf<Any?>({ p: Int -> "page$p" }), { 3 }, 3) as PagerLayoutIntervalContent
        assertEquals(3 to "page2", pages.pageCount to pages.getKey(2))

        val responder = BringIntoViewResponderNode(BringIntoViewResponder(IntSize(100, 100)))
        assertEquals(Rect(0f, 60f, 10f, 100f), run(responder, NodeCoordinator(Offset(0f, 50f), IntSize(10, 10)), `CancelWorkRunnable$forId$1` { Rect(0f, 30f, 10f, 70f) }, 4))

        // 5 and 9: a listener gets the click, else the uri is opened.
        val uriHandler = AndroidUriHandler(context)
        run(null, AnnotatedString.Range(LinkAnnotation.Url("http://localhost/a") { calls.add("listener") }, 0, 1), uriHandler, 5)
        run(null, AnnotatedString.Range(LinkAnnotation.Url("http://localhost/b"), 0, 1), uriHandler, 5)
        run(null, Funding("site", "http://localhost/fund"), uriHandler, 9)
        run({ f: Funding -> calls.add(f.platform) }, Funding("site", "http://localhost/fund"), uriHandler, 9)
        val opened = generateSequence { shadowOf(context).nextStartedActivity }.map { it.dataString }.toList().reversed()
        assertEquals(listOf("http://localhost/b", "http://localhost/fund") to listOf<Any?>("listener", "site"), opened to calls)

        val keyboard = DelegatingSoftwareKeyboardController()
        assertEquals(true, run(`ProtoBufSchemaGenerator$$ExternalSyntheticLambda0` { calls.add("ime") }, "PrimaryEditable", keyboard, 6))
        assertTrue(keyboard.shown && calls.last() == "ime")

        val tooltip = TooltipStateImpl(true)
        val shown = mutableStateOf(true)
        run(tooltip, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined), shown, 7)
        assertEquals(false to false, tooltip.isVisible to shown.value)

        val table = SlotTable(listOf("root", "column", "text"), intArrayOf(-1, 0, 1))
        val writer = SlotWriter(table)
        val frames = run(Anchor(2), writer, OperationErrorContext { listOf(ComposeStackTraceFrame("op", it), ComposeStackTraceFrame("caller", null)) }, 8)
        assertEquals(listOf(ComposeStackTraceFrame("caller", null), ComposeStackTraceFrame(null, 2), ComposeStackTraceFrame("root", 0), ComposeStackTraceFrame("column", 1), ComposeStackTraceFrame("text", 2)), frames)

        // xmlutil: type descriptors by namespace, effective names, list children, element types.
        val codec = XML.XmlCodecConfig(XML().config)
        val ns = XmlEvent.NamespaceImpl("p", "urn:p")
        val type = run(codec, String.serializer().descriptor, ns, 25) as XmlTypeDescriptor
        assertEquals(type.serialDescriptor, (run(codec.config, String.serializer().descriptor, ns, 27) as XmlTypeDescriptor).serialDescriptor)
        val parent = object : SafeParentInfo {
            override val namespaceUri = "urn:p"
            override val useAnnChildrenName: XmlChildrenName? = XmlChildrenName("item", "urn:c")
            override val elementUseNameInfo = DeclaredNameInfo("kotlin.String", null, false)
        }
        val value = XmlValueDescriptor(parent, OutputKind.Element, DeclaredNameInfo("a.b.Title", null, false))
        assertEquals(javax.xml.namespace.QName("urn:p", "Title"), run(codec, parent, value, 26))
        val list = XmlListDescriptor(parent, DeclaredNameInfo("list", null, false), false)
        val child = run(parent, list, codec, 28) as XmlValueDescriptor
        assertEquals("item" to OutputKind.Element, child.useNameInfo.serialName to child.outputKind)
        val listType = XmlTypeDescriptor(codec.config, ListSerializer(String.serializer()).descriptor, null)
        assertEquals(1, (run(listType, ns, codec.config, 29) as Array<*>).size)
    }
}
