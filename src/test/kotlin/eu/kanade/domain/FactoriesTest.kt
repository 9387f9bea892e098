/*
 * Checks how the Injekt registrations wire interactors, repositories and services together under
 * Robolectric, by reading the dependencies each resolved object holds and comparing them by
 * identity with what Injekt hands out directly.
 */
package eu.kanade.domain

import eu.kanade.domain.chapter.interactor.SetReadStatus
import eu.kanade.domain.chapter.interactor.SyncChaptersWithSource
import eu.kanade.tachiyomi.data.download.DownloadManager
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

/** The objects App registers through its two factories, InjectableFactory and DefaultValueFactory. */
@RunWith(RobolectricTestRunner::class)
class FactoriesTest {
    @Test
    fun injectableFactoryBuildsFromWhatAppRegistered() {
        val setReadStatus = Injekt.get<SetReadStatus>()
        val repository = Injekt.get<ChapterRepository>()
        // Repositories are shared and sit on the app's database handler; interactors are new each time.
        assertSame(repository, setReadStatus.chapterRepository)
        // The repository's handler is the very DatabaseHandler that Injekt returns, so
        // repositories and direct lookups share one handler.
        assertSame(Injekt.get<DatabaseHandler>(), (repository as ChapterRepositoryImpl).handler)
        assertSame(Injekt.get<DownloadManager>(), setReadStatus.deleteDownload.downloadManager)
        // Two lookups give two distinct objects, so each get builds a new interactor.
        assertNotSame(Injekt.get<GetChapter>(), Injekt.get<GetChapter>())
        val sync = Injekt.get<SyncChaptersWithSource>()
        // Only the dependency's type is checked here, not its identity.
        assertTrue(sync.shouldUpdateDbChapter is ShouldUpdateDbChapter)
        assertSame(repository, sync.getChaptersByMangaId.chapterRepository)
        // The cast fails the test if the registered source repository is any other implementation.
        val sources = Injekt.get<GetRemoteManga>().sourceRepository as SourceRepositoryImpl
        assertSame(Injekt.get<SourceManager>(), sources.sourceManager)
    }
}
