/*
 * Builds the app's object registry at start-up: a new Injekt scope, the library database and its
 * handler, shared preferences, one HTTP client and Json, preference objects, managers,
 * repositories and interactors, then two modules. Objects are registered in three ways: as
 * instances made right away, as lazy singletons built on first lookup and then shared, or as
 * factories that build a new object on every lookup. The lazy ones call Injekt.get() only when
 * first built, so they may refer to types registered further down.
 */
package eu.kanade.tachiyomi

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.kanade.domain.DefaultValueModule
import eu.kanade.domain.DomainModule
import eu.kanade.domain.manga.interactor.GetExcludedScanlators
import eu.kanade.domain.manga.interactor.UpdateManga
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.domain.sync.SyncPreferences
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences
import exh.source.ExhPreferences
import eu.kanade.tachiyomi.di.AppModuleLambda31
import eu.kanade.tachiyomi.ui.main.MainActivityLambda5
import kotlinx.serialization.json.Json
import okhttp3.EventListener
import okhttp3.OkHttpClient
import tachiyomi.core.common.preference.AndroidPreferenceStore
import tachiyomi.core.common.preference.PreferenceStore
import eu.kanade.tachiyomi.data.download.DownloadManager
import eu.kanade.tachiyomi.data.download.DownloadProvider
import eu.kanade.tachiyomi.extension.ExtensionManager
import tachiyomi.data.AndroidDatabaseHandler
import tachiyomi.data.Database
import tachiyomi.data.DatabaseHandler
import tachiyomi.data.Mangas
import tachiyomi.data.StringListColumnAdapter
import tachiyomi.data.UpdateStrategyColumnAdapter
import tachiyomi.data.category.CategoryRepositoryImpl
import tachiyomi.data.manga.MangaRepositoryImpl
import tachiyomi.domain.category.interactor.GetCategories
import tachiyomi.domain.category.repository.CategoryRepository
import tachiyomi.domain.chapter.interactor.GetMergedChaptersByMangaId
import tachiyomi.domain.download.service.DownloadPreferences
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.repository.MangaRepository
import tachiyomi.domain.source.service.SourceManager
import tachiyomi.domain.UnsortedPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.registry.default.DefaultRegistrar
import uy.kohesive.injekt.api.addFactory
import uy.kohesive.injekt.api.addSingleton
import uy.kohesive.injekt.api.addSingletonFactory
import uy.kohesive.injekt.api.get

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Each start registers into a fresh scope. It opens the database and registers it, the
        // handler over it and the app's objects.
        Injekt = InjektScope(DefaultRegistrar())
        // The driver opens library.db and creates or upgrades it using Database.Schema.
        val driver = AndroidSqliteDriver(Database.Schema, this, "library.db")
        // Columns of the Mangas table are read and written through the two column adapters.
        val database = Database(driver, Mangas.Adapter(StringListColumnAdapter, UpdateStrategyColumnAdapter))
        // Registered as Application, so lookups of that type get this instance.
        Injekt.addSingleton<Application>(this)
        Injekt.addSingleton<SqlDriver>(driver)
        Injekt.addSingleton(database)
        // The handler is built on first lookup over the database object registered above, so both
        // share one driver.
        Injekt.addSingletonFactory<DatabaseHandler> { AndroidDatabaseHandler(database) }
        // Several preference objects below take this same instance directly, so they all read one
        // file named after the package.
        val preferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        Injekt.addSingleton<SharedPreferences>(preferences)
        // One client for every call, each call handed the shared event listener; one Json.
        Injekt.addSingleton(OkHttpClient.Builder().eventListenerFactory(MainActivityLambda5(EventListener.NONE, 0)).build())
        Injekt.addSingleton(Json { MainActivityLambda5(AppModuleLambda31(), 7).call(this) })
        // Each preference object is built on its first lookup and shared after that.
        Injekt.addSingletonFactory { SourcePreferences(preferences) }
        Injekt.addSingleton<PreferenceStore>(AndroidPreferenceStore(preferences))
        // Their constructor argument is resolved from the registry at that first lookup.
        Injekt.addSingletonFactory { SyncPreferences(Injekt.get()) }
        Injekt.addSingletonFactory { ExhPreferences(Injekt.get()) }
        Injekt.addSingletonFactory { ReaderPreferences(Injekt.get()) }
        Injekt.addSingletonFactory { LibraryPreferences(preferences) }
        Injekt.addSingletonFactory { UnsortedPreferences(preferences) }
        Injekt.addSingletonFactory { DownloadPreferences(preferences) }
        // The managers are handed the Application as their context.
        Injekt.addSingletonFactory { SourceManager(this) }
        Injekt.addSingletonFactory { DownloadManager(this) }
        Injekt.addSingletonFactory { DownloadProvider(this) }
        Injekt.addSingletonFactory { ExtensionManager(this) }
        // Registered under their interfaces, so lookups of MangaRepository and CategoryRepository
        // get these implementations.
        Injekt.addSingletonFactory<MangaRepository> { MangaRepositoryImpl(Injekt.get()) }
        Injekt.addSingletonFactory<CategoryRepository> { CategoryRepositoryImpl(Injekt.get()) }
        // Plain factories: every lookup builds a new interactor and resolves its argument again.
        Injekt.addFactory { GetMergedChaptersByMangaId(Injekt.get()) }
        Injekt.addFactory { GetCategories(Injekt.get()) }
        Injekt.addFactory { UpdateManga(Injekt.get()) }
        Injekt.addFactory { GetExcludedScanlators(Injekt.get()) }
        // The modules add their registrations to this same scope after everything above.
        Injekt.importModule(DomainModule())
        Injekt.importModule(DefaultValueModule())
    }
}
