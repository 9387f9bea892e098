package eu.kanade.domain

import androidx.collection.LruCache
import androidx.compose.material3.Shapes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.DefaultImageLoader
import dev.chrisbanes.haze.HazeStyle
import eu.kanade.domain.chapter.interactor.SetReadStatus
import eu.kanade.domain.chapter.interactor.SyncChaptersWithSource
import eu.kanade.tachiyomi.data.download.DownloadManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.data.DatabaseHandler
import tachiyomi.data.chapter.ChapterRepositoryImpl
import tachiyomi.data.source.SourceRepositoryImpl
import tachiyomi.domain.chapter.interactor.GetChapter
import tachiyomi.domain.chapter.interactor.ShouldUpdateDbChapter
import tachiyomi.domain.chapter.repository.ChapterRepository
import tachiyomi.domain.source.interactor.GetRemoteManga
import tachiyomi.domain.source.service.SourceManager
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The objects App registers through the first commit's two factories. */
@RunWith(RobolectricTestRunner::class)
class FactoriesTest {
    @Test
    fun injectableFactoryBuildsFromWhatAppRegistered() {
        val setReadStatus = Injekt.get<SetReadStatus>()
        val repository = Injekt.get<ChapterRepository>()
        // Repositories are shared and sit on the app's database handler; interactors are new each time.
        assertSame(repository, setReadStatus.chapterRepository)
        assertSame(Injekt.get<DatabaseHandler>(), (repository as ChapterRepositoryImpl).handler)
        assertSame(Injekt.get<DownloadManager>(), setReadStatus.deleteDownload.downloadManager)
        assertNotSame(Injekt.get<GetChapter>(), Injekt.get<GetChapter>())
        val sync = Injekt.get<SyncChaptersWithSource>()
        assertTrue(sync.shouldUpdateDbChapter is ShouldUpdateDbChapter)
        assertSame(repository, sync.getChaptersByMangaId.chapterRepository)
        val sources = Injekt.get<GetRemoteManga>().sourceRepository as SourceRepositoryImpl
        assertSame(Injekt.get<SourceManager>(), sources.sourceManager)
    }

    @Test
    fun defaultValueFactoryBuildsEachDefault() {
        fun default(id: Int): Any? = Injekt.get<() -> Any?>(id)()
        assertEquals("1. ", (default(7) as (Int) -> String)(0))
        assertSame(DefaultImageLoader, default(13))
        assertEquals(Shapes(), default(15))
        assertEquals(50, (default(17) as LruCache<*, *>).maxSize)
        val style = default(18) as HazeStyle
        assertEquals(Color.Unspecified, style.backgroundColor)
        assertEquals(20f, style.blurRadius)
        val flag = default(22) as MutableState<*>
        assertEquals(false, flag.value)
        assertNotSame(flag, default(22))
        assertEquals(TextFieldValue(""), (default(24) as MutableState<*>).value)
        assertEquals(Unit, default(23))
        assertEquals(Unit, default(99))
        // The markdown locals without a fallback must be provided by the caller.
        val missing = listOf(1, 6, 8, 9, 10, 11, 12).map { id -> runCatching { default(id) }.exceptionOrNull() }
        assertTrue(missing.all { it is IllegalStateException })
        assertEquals("No local ImageTransformer", missing[0]!!.message)
        assertEquals("CompositionLocal ReferenceLinkHandler not present", missing[2]!!.message)
    }
}
