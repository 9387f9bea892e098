/*
 * Builds the domain layer's repositories and interactors by numeric id, pulling each constructor
 * argument from the Injekt registrar at the moment the object is built. DomainModule registers one
 * lambda per id, binding the five repository implementations as singletons under their interface
 * types and every interactor as a plain factory that builds anew on each lookup. Because the
 * lambdas run lazily, registration order inside DomainModule does not matter, but every type
 * passed to registrar.get must be registered with the same registrar before the first lookup that
 * needs it. Ids 0 to 28 are matched explicitly, and any other id builds GetRemoteManga, which
 * DomainModule requests with id 29.
 */
package eu.kanade.domain

import eu.kanade.domain.chapter.interactor.GetAvailableScanlators
import eu.kanade.domain.chapter.interactor.SetReadStatus
import eu.kanade.domain.chapter.interactor.SyncChaptersWithSource
import eu.kanade.domain.download.interactor.DeleteDownload
import eu.kanade.domain.extension.interactor.GetExtensionLanguages
import eu.kanade.domain.extension.interactor.GetExtensionSources
import eu.kanade.domain.extension.interactor.GetExtensionsByType
import eu.kanade.domain.manga.interactor.GetExcludedScanlators
import eu.kanade.domain.manga.interactor.UpdateManga
import eu.kanade.domain.source.interactor.GetEnabledSources
import eu.kanade.domain.source.interactor.GetLanguagesWithSources
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.data.download.DownloadManager
import eu.kanade.tachiyomi.data.download.DownloadProvider
import eu.kanade.tachiyomi.extension.ExtensionManager

import priverix.domain.chapter.interactor.FilterChaptersForDownload

import tachiyomi.data.DatabaseHandler
import tachiyomi.data.chapter.ChapterRepositoryImpl
import tachiyomi.data.history.HistoryRepositoryImpl
import tachiyomi.data.source.SourceRepositoryImpl
import tachiyomi.data.source.StubSourceRepositoryImpl
import tachiyomi.data.updates.UpdatesRepositoryImpl
import tachiyomi.domain.category.interactor.CreateCategoryWithName
import tachiyomi.domain.category.interactor.GetCategories
import tachiyomi.domain.category.interactor.SetSortModeForCategory
import tachiyomi.domain.category.repository.CategoryRepository
import tachiyomi.domain.chapter.interactor.GetChapter
import tachiyomi.domain.chapter.interactor.GetChapterByUrlAndMangaId
import tachiyomi.domain.chapter.interactor.GetChaptersByMangaId
import tachiyomi.domain.chapter.interactor.GetMergedChaptersByMangaId
import tachiyomi.domain.chapter.interactor.ShouldUpdateDbChapter
import tachiyomi.domain.chapter.interactor.UpdateChapter
import tachiyomi.domain.chapter.repository.ChapterRepository
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.history.interactor.GetHistory
import tachiyomi.domain.history.interactor.GetTotalReadDuration
import tachiyomi.domain.history.interactor.RemoveHistory
import tachiyomi.domain.history.interactor.UpsertHistory
import tachiyomi.domain.history.repository.HistoryRepository
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.interactor.GetDuplicateLibraryManga
import tachiyomi.domain.manga.interactor.GetFavorites
import tachiyomi.domain.manga.interactor.GetLibraryManga
import tachiyomi.domain.manga.repository.MangaRepository
import tachiyomi.domain.source.interactor.GetRemoteManga
import tachiyomi.domain.source.repository.SourceRepository
import tachiyomi.domain.source.service.SourceManager
import tachiyomi.domain.updates.interactor.GetUpdates
import tachiyomi.domain.updates.repository.UpdatesRepository

import tachiyomi.domain.source.repository.StubSourceRepository
import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.addFactory
import uy.kohesive.injekt.api.addSingletonFactory
import uy.kohesive.injekt.api.get

/**
 * Keeps the registrar so that dependencies resolve when invoke runs rather than when the factory
 * is created; one invoke can set off nested builds through the lookups it makes.
 */
private class InjectableFactory(
    val registrar: InjektRegistrar,
    val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Interactors ask for repository interfaces, not implementations, so they receive whatever
        // singleton DomainModule bound under that interface; for example, id 2 gets the
        // ChapterRepositoryImpl built by id 1.
        return when (classId) {
            0 -> { GetDuplicateLibraryManga(registrar.get<MangaRepository>()) }
            // Built once, because DomainModule registers it with addSingletonFactory, so every
            // interactor reading ChapterRepository shares this instance.
            1 -> { ChapterRepositoryImpl(registrar.get<DatabaseHandler>()) }
            2 -> { GetChapter(registrar.get<ChapterRepository>()) }
            3 -> { GetChaptersByMangaId(registrar.get<ChapterRepository>()) }
            4 -> { GetChapterByUrlAndMangaId(registrar.get<ChapterRepository>()) }
            5 -> { UpdateChapter(registrar.get<ChapterRepository>()) }
            // DeleteDownload is itself a factory entry (id 17), so each SetReadStatus built here
            // also builds a new DeleteDownload with its own SourceManager and DownloadManager
            // lookups. The arguments are positional and must follow the constructor's parameter
            // order.
            6 -> {
                SetReadStatus(
                    registrar.get<DownloadPreferences>(),
                    registrar.get<DeleteDownload>(),
                    registrar.get<MangaRepository>(),
                    registrar.get<ChapterRepository>(),
                    registrar.get<GetMergedChaptersByMangaId>(),
                )
            }
            7 -> {
                // Preferences are resolved before the repository, although passed second
                val preferences = registrar.get<LibraryPreferences>()
                SetSortModeForCategory(registrar.get<CategoryRepository>(), preferences)
            }
            8 -> {
                // Of the nine lookups, UpdateChapter (id 5) and GetChaptersByMangaId (id 3) are
                // factories here, so each SyncChaptersWithSource gets fresh instances of them
                // while ChapterRepository stays the shared singleton. ShouldUpdateDbChapter
                // resolves only if DefaultValueModule is registered with the same registrar.
                SyncChaptersWithSource(
                    registrar.get<DownloadManager>(),
                    registrar.get<DownloadProvider>(),
                    registrar.get<ChapterRepository>(),
                    registrar.get<ShouldUpdateDbChapter>(),
                    registrar.get<UpdateManga>(),
                    registrar.get<UpdateChapter>(),
                    registrar.get<GetChaptersByMangaId>(),
                    registrar.get<GetExcludedScanlators>(),
                    registrar.get<LibraryPreferences>(),
                )
            }
            9 -> { GetAvailableScanlators(registrar.get<ChapterRepository>()) }
            10 -> {
                // Like id 6, this pulls GetMergedChaptersByMangaId (and here GetChaptersByMangaId
                // too), so a change to its constructor touches both cases.
                FilterChaptersForDownload(
                    registrar.get<GetChaptersByMangaId>(),
                    registrar.get<GetMergedChaptersByMangaId>(),
                    registrar.get<DownloadPreferences>(),
                    registrar.get<GetCategories>(),
                )
            }
            11 -> { HistoryRepositoryImpl(registrar.get<DatabaseHandler>()) }
            12 -> { GetHistory(registrar.get<HistoryRepository>()) }
            13 -> { GetFavorites(registrar.get<MangaRepository>()) }
            14 -> { UpsertHistory(registrar.get<HistoryRepository>()) }
            15 -> { RemoveHistory(registrar.get<HistoryRepository>()) }
            // Ids 12 to 16 all read through HistoryRepository, so they share the single
            // HistoryRepositoryImpl built by id 11.
            16 -> { GetTotalReadDuration(registrar.get<HistoryRepository>()) }
            // This is the instance SetReadStatus (id 6) pulls in, so a change to this constructor
            // also changes what id 6 builds.
            17 -> { DeleteDownload(registrar.get<SourceManager>(), registrar.get<DownloadManager>()) }
            18 -> { GetExtensionsByType(registrar.get<SourcePreferences>(), registrar.get<ExtensionManager>()) }
            // The repository comes first and the preferences second, the same order id 7 uses for
            // SetSortModeForCategory.
            19 -> { CreateCategoryWithName(registrar.get<CategoryRepository>(), registrar.get<LibraryPreferences>()) }
            20 -> { GetExtensionSources(registrar.get<SourcePreferences>()) }
            21 -> { GetExtensionLanguages(registrar.get<SourcePreferences>(), registrar.get<ExtensionManager>()) }
            // Id 23 consumes this through the UpdatesRepository binding, so GetUpdates always sees
            // this one shared instance.
            22 -> { UpdatesRepositoryImpl(registrar.get<DatabaseHandler>()) }
            23 -> { GetUpdates(registrar.get<UpdatesRepository>()) }
            24 -> { GetLibraryManga(registrar.get<MangaRepository>()) }
            // Needs SourceManager as well as DatabaseHandler; ids 27 and 28 and the final branch
            // read it through SourceRepository.
            25 -> { SourceRepositoryImpl(registrar.get<SourceManager>(), registrar.get<DatabaseHandler>()) }
            // DomainModule binds this under StubSourceRepository as a singleton, so lookups by
            // that interface share one instance.
            26 -> { StubSourceRepositoryImpl(registrar.get<DatabaseHandler>()) }
            27 -> { GetEnabledSources(registrar.get<SourceRepository>(), registrar.get<SourcePreferences>()) }
            28 -> { GetLanguagesWithSources(registrar.get<SourceRepository>(), registrar.get<SourcePreferences>()) }
            else -> { GetRemoteManga(registrar.get<SourceRepository>()) }
        }
    }
}

/**
 * Registers the repositories (one shared instance each) and the interactors (a new one on each
 * lookup) that InjectableFactory builds.
 */
class DomainModule : InjektModule {
    /**
     * Each lambda sees the registrar as this. A singleton lambda runs on the first request for its
     * type, and a factory lambda runs on every request.
     */
    override fun InjektRegistrar.registerInjectables() {
        addFactory { InjectableFactory(this, 0)() as GetDuplicateLibraryManga }
        // The type argument binds the instance under the ChapterRepository interface, so
        // get<ChapterRepository>() returns it, while ChapterRepositoryImpl itself is not
        // registered as a key here.
        addSingletonFactory<ChapterRepository> { InjectableFactory(this, 1)() as ChapterRepositoryImpl }
        addFactory { InjectableFactory(this, 2)() as GetChapter }
        addFactory { InjectableFactory(this, 3)() as GetChaptersByMangaId }
        addFactory { InjectableFactory(this, 4)() as GetChapterByUrlAndMangaId }
        addFactory { InjectableFactory(this, 5)() as UpdateChapter }
        addFactory { InjectableFactory(this, 6)() as SetReadStatus }
        addFactory { InjectableFactory(this, 7)() as SetSortModeForCategory }
        addFactory { InjectableFactory(this, 8)() as SyncChaptersWithSource }
        addFactory { InjectableFactory(this, 9)() as GetAvailableScanlators }
        addFactory { InjectableFactory(this, 10)() as FilterChaptersForDownload }
        addSingletonFactory<HistoryRepository> { InjectableFactory(this, 11)() as HistoryRepositoryImpl }
        addFactory { InjectableFactory(this, 12)() as GetHistory }
        addFactory { InjectableFactory(this, 13)() as GetFavorites }
        addFactory { InjectableFactory(this, 14)() as UpsertHistory }
        addFactory { InjectableFactory(this, 15)() as RemoveHistory }
        addFactory { InjectableFactory(this, 16)() as GetTotalReadDuration }
        addFactory { InjectableFactory(this, 17)() as DeleteDownload }
        addFactory { InjectableFactory(this, 18)() as GetExtensionsByType }
        addFactory { InjectableFactory(this, 19)() as CreateCategoryWithName }
        addFactory { InjectableFactory(this, 20)() as GetExtensionSources }
        addFactory { InjectableFactory(this, 21)() as GetExtensionLanguages }
        addSingletonFactory<UpdatesRepository> { InjectableFactory(this, 22)() as UpdatesRepositoryImpl }
        addFactory { InjectableFactory(this, 23)() as GetUpdates }
        addFactory { InjectableFactory(this, 24)() as GetLibraryManga }
        // Worked example: the first GetEnabledSources lookup runs id 27, whose
        // get<SourceRepository>() runs id 25 once; later lookups build a new GetEnabledSources but
        // reuse that SourceRepositoryImpl.
        addSingletonFactory<SourceRepository> { InjectableFactory(this, 25)() as SourceRepositoryImpl }
        addSingletonFactory<StubSourceRepository> { InjectableFactory(this, 26)() as StubSourceRepositoryImpl }
        addFactory { InjectableFactory(this, 27)() as GetEnabledSources }
        addFactory { InjectableFactory(this, 28)() as GetLanguagesWithSources }
        // Id 29 has no branch of its own and reaches the final branch, which builds
        // GetRemoteManga.
        addFactory { InjectableFactory(this, 29)() as GetRemoteManga }
    }
}
