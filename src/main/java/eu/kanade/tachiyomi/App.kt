package eu.kanade.tachiyomi

import android.app.Application
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import tachiyomi.data.AndroidDatabaseHandler
import tachiyomi.data.Database
import tachiyomi.data.DatabaseHandler
import tachiyomi.data.Mangas
import tachiyomi.data.StringListColumnAdapter
import tachiyomi.data.UpdateStrategyColumnAdapter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.addSingleton
import uy.kohesive.injekt.api.addSingletonFactory

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Opens the database and registers it, and the handler over it, for the app's objects.
        val driver = AndroidSqliteDriver(Database.Schema, this, "tachiyomi.db")
        val database = Database(driver, Mangas.Adapter(StringListColumnAdapter, UpdateStrategyColumnAdapter))
        Injekt.addSingleton<Application>(this)
        Injekt.addSingleton<SqlDriver>(driver)
        Injekt.addSingleton(database)
        Injekt.addSingletonFactory<DatabaseHandler> { AndroidDatabaseHandler(database) }
    }
}
