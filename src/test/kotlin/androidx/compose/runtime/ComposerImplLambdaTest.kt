/*
 * Invokes one multi-purpose handler, chosen by an integer id, against real screen models, a
 * navigator, preferences and image-loader keyers, and checks the effect of each id. The run helper
 * builds the handler from three arguments and the id and returns whatever it yields. Some checks
 * read that return value; others read side effects on the navigator, preferences, WorkManager or
 * the calls list. All steps share one navigator and one calls list, so later assertions see
 * earlier pushes and appended values.
 */
package androidx.compose.runtime

import androidx.work.WorkManager
import cafe.adriel.voyager.navigator.Navigator
import coil3.ComponentRegistry
import coil3.Keyer
import coil3.RealImageLoader
import coil3.request.Options
import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.extension.model.Extension
import eu.kanade.tachiyomi.ui.browse.BulkFavoriteScreenModel
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreen
import eu.kanade.tachiyomi.ui.browse.migration.advanced.design.PreMigrationScreen
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaScreenModel
import priverix.feature.migration.list.MigrationListScreen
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import priverix.core.archive.ArchiveEntry
import tachiyomi.domain.UnsortedPreferences
import tachiyomi.domain.category.model.Category
import tachiyomi.domain.library.model.LibrarySort
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaCover
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.track.model.Track
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ComposerImplLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = ArrayList<Any?>()

    /**
     * The id selects which behaviour the three arguments feed; the result is whatever that
     * behaviour returns.
     */
    private fun run(a: Any?, b: Any?, c: Any?, id: Int) = ComposerImplExternalSyntheticLambda0(a, b, c, id).invoke()

    /**
     * Each test manga has source 1, url /id and title Manga id, so manga(1) built twice carries
     * the same fields; the recommendation assertion relies on this.
     */
    private fun manga(id: Long) = Manga(id, 1L, "/$id", "Manga $id")

    @Test
    fun appHandlersUseTheirScreenModelsNavigatorAndPreferences() {
        // Id 10 passes the dialog's count 3 to both callbacks; the second callback adds 10, giving
        // calls [3, 13].
        run({ i: Int -> calls.add(i) }, BulkFavoriteScreenModel.Dialog.BulkAllowDuplicate(manga(1), emptyList(), 3), { i: Int -> calls.add(i + 10) }, 10)
        assertEquals(listOf<Any?>(3, 13), calls)

        val settings = LibrarySettingsScreenModel(Injekt.get<LibraryPreferences>())
        // Id 12 saves the chosen sort under a per-category key, here library_sorting_mode_4, as
        // the type and direction joined by a comma.
        run(settings, Category(4, "Read"), LibrarySort.Type.LastRead, 12)
        assertEquals("LastRead,Ascending", settings.libraryPreferences.preferences.getString("library_sorting_mode_4", null))

        // Migrate: the selection when there is one, else every title (with a toast), through the
        // source choice unless the preference skips it.
        val navigator = Navigator()
        val model = MigrateMangaScreenModel(listOf(manga(1), manga(2)))
        // With nothing selected, this first run migrates every title, 1 and 2, through
        // PreMigrationScreen and shows the migrate-all toast.
        run(navigator, context, mutableStateOf(model.state.value), 17)
        model.toggleSelection(model.state.value.titles[1])
        // The skip preference is set only after the first run, so only the second push bypasses
        // the source choice and goes straight to the list for the selected title 2.
        Injekt.get<UnsortedPreferences>().skipPreMigration().set(true)
        run(navigator, context, mutableStateOf(model.state.value), 17)
        assertEquals(listOf(PreMigrationScreen(listOf(1L, 2L)), MigrationListScreen(listOf(2L))), navigator.items)
        assertEquals(context.getString(app.komikku.beta.R.string.migrating_all_entries), ShadowToast.getTextOfLatestToast())

        Injekt.get<ExtensionManager>().installedExtensionsFlow.value = listOf(Extension.Installed("Ext", "pkg.ext", listOf(5L), false))
        val sources = SourcesScreenModel().apply { this.dialog.value = SourcesScreenModel.Dialog.SourceLongClick(Source(5L)) }
        // Id 18 finds the installed extension that owns source 5, opens its details by package
        // name and clears the long-click dialog to null.
        run(Source(5L), navigator, sources, 18)
        assertEquals(ExtensionDetailsScreen("pkg.ext") to null, navigator.items.last() to sources.dialog.value)

        val tracker = object : Tracker {
            override val id = 2L
            override val name = "Tracker"
            override fun get10PointScore(track: Track) = track.score * 2
        }
        val library = LibraryScreenModel(TrackerManager(listOf(tracker)), RecommendationSearch { listOf(manga(it.id + 100)) })
        val tracks = mapOf(1L to listOf(Track(1, 1, 2, 0, "a", 3.0), Track(2, 1, 2, 0, "b", 4.0)), 2L to emptyList())
        // Id 19 averages each manga's scores on tracker 2's 10-point scale: manga 1 has 3.0 and
        // 4.0, doubled to 6 and 8, giving 7.0. Manga 2 has no tracks and maps to null.
        assertEquals(mapOf(1L to 7.0, 2L to null), run(library, setOf(2L), tracks, 19))
        library.toggleSelection(manga(1))
        run(::onDismiss, library, LibraryScreenModel.Dialog.RecommendationSearchSheet(listOf(manga(1))), 20)
        // The search runs in a coroutine, so the test waits for its job before reading the status;
        // the recommender maps manga 1 to manga 101, and the selection ends up empty.
        runBlocking { library.recommendationSearchJob!!.join() }
        assertEquals(SearchStatus.Finished(mapOf(manga(1) to listOf(manga(101)))) to emptyList<Manga>(), library.recommendationSearch.status.value to library.selection.value)

        navigator.push(NewUpdateScreen("2.0", "", "", "http://localhost/app.apk"))
        // Id 22 enqueues one unique download job carrying the screen's URL as the download URL and
        // its version as the title.
        run(context, NewUpdateScreen("2.0", "", "", "http://localhost/app.apk"), navigator, 22)
        val work = WorkManager.getInstance(context).uniqueOneTimeWork.values.single().inputData.values
        assertEquals(listOf("http://localhost/app.apk", "2.0"), listOf(work["DOWNLOAD_URL"], work["DOWNLOAD_TITLE"]))
        // Id 23 opens the data and storage settings and stores the key to highlight there.
        run({ calls.add("closed") }, "pref_storage", navigator, 23)
        assertEquals(SettingsScreen(SettingsScreen.Destination.DataAndStorage) to "pref_storage", navigator.items.last() to SearchableSettings.highlightKey)

        val zip = File.createTempFile("chapter", ".cbz")
        // A one-entry archive holding the bytes 1 and 2.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("001.jpg")); it.write(byteArrayOf(1, 2)) }
        val loader = ArchivePageLoader(ArchiveReader(zip))
        // With the lazy value null, the page is read from the archive entry; when the lazy value
        // holds bytes (here 9), those bytes are returned instead of the archive's.
        assertEquals(listOf(1, 2), (run(loader, ArchiveEntry("001.jpg"), lazy<ByteArray?> { null }, 24) as java.io.InputStream).readBytes().map { it.toInt() })
        assertEquals(listOf(9), (run(loader, ArchiveEntry("001.jpg"), lazy<ByteArray?> { byteArrayOf(9) }, 24) as java.io.InputStream).readBytes().map { it.toInt() })

        // Each registered keyer builds a string from its type's fields, so ids 14, 15 and 16
        // return the cover, manga and preview keys.
        val loaderKeys = RealImageLoader(ComponentRegistry(listOf(
            MangaCover::class.java to Keyer<MangaCover> { c, _ -> "cover;${c.url};${c.lastModified}" },
            Manga::class.java to Keyer<Manga> { m, _ -> "manga;${m.id}" },
            PagePreview::class.java to Keyer<PagePreview> { p, _ -> "preview;${p.imageUrl}" },
        )))
        val options = Options(context)
        assertEquals(listOf("cover;u;3", "manga;1", "preview;p"), listOf(run(loaderKeys, MangaCover(1, 1, true, "u", 3), options, 14), run(loaderKeys, manga(1), options, 15), run(loaderKeys, PagePreview(0, "p", 1), options, 16)))
    }

    /**
     * Passed to id 20 as its dismiss callback.
     */
    private fun onDismiss() {
        calls.add("dismissed")
    }
}
