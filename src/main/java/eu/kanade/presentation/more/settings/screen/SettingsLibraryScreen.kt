package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.ComposerImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.more.settings.Preference
import priverix.feature.migration.list.MigrationListScreen
import tachiyomi.domain.manga.model.Manga
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The library settings; "Migrate library" opens the migration list of the library's entries. */
object SettingsLibraryScreen : SearchableSettings {
    private fun readResolve(): Any = SettingsLibraryScreen

    override fun getTitleRes() = R.string.pref_category_library

    override fun getPreferences(composer: ComposerImpl): List<Preference> {
        val navigator = LocalNavigator.current(composer)
        return listOf(
            Preference.PreferenceItem.TextPreference(
                title = settingsString(R.string.pref_migrate_library, composer),
                onClick = { navigator?.push(MigrationListScreen(libraryManga())) },
            ),
        )
    }

    /** The entries in the library, by title. */
    fun libraryManga(): List<Manga> =
        Injekt.get<SqlDriver>().executeQuery(
            null,
            "SELECT _id, source, url, title, thumbnail_url FROM mangas WHERE favorite = ? ORDER BY title",
            { cursor ->
                val mangas = ArrayList<Manga>()
                while (cursor.next().value) {
                    mangas.add(Manga(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4), true))
                }
                QueryResult.Value(mangas)
            },
            1,
        ) { bindBoolean(0, true) }.value
}
