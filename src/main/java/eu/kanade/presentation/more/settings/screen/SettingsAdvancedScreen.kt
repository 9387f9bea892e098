/*
 * Builds the advanced settings from plain rows rather than from a preference list. The rows open a
 * confirmation dialog, clear the chapter cache at once, or push the debug screen. The two dialogs
 * are driven by remembered boolean states that a row sets to true and that either dialog button
 * sets back to false. The database work goes straight to the SqlDriver taken from Injekt.
 */
package eu.kanade.presentation.more.settings.screen

import eu.kanade.presentation.util.remember
import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import app.cash.sqldelight.db.SqlDriver
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.more.settings.Preference
import exh.debug.SettingsDebugScreen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The advanced settings: clearing the database (entries not in the library) and the chapter
 * cache, resetting the per-series reader settings, and the debug screen.
 */
object SettingsAdvancedScreen : SearchableSettings {
    /**
     * Deserialising the screen yields this same object.
     */
    private fun readResolve(): Any = SettingsAdvancedScreen

    override fun getTitleRes() = R.string.pref_category_advanced

    /**
     * The list is empty, so the shared Content draws only the back button and the title above
     * these rows.
     */
    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList<Preference>()

    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        val context = LocalContext.current(composer)
        val navigator = LocalNavigator.current(composer)
        // Both dialog flags are remembered, so a flag that has been set keeps its dialog open
        // across recompositions.
        val clearDatabase = remember(composer, SettingsEhScreenLambda45(2)) as androidx.compose.runtime.MutableState<Boolean>
        val resetViewer = remember(composer, SettingsEhScreenLambda45(3)) as androidx.compose.runtime.MutableState<Boolean>
        settingsRow(lambda1, { clearDatabase.value = true }, composer)
        settingsRow(lambda2, { clearChapterCache(context) }, composer)
        settingsRow(lambda5, { resetViewer.value = true }, composer)
        settingsRow(lambda6, { navigator?.push(SettingsDebugScreen) }, composer)
        if (clearDatabase.value) {
            // Confirm runs clearDatabase before clearing the flag, so the dialog stays up until
            // the deletes return; dismiss only clears the flag.
            settingsDialog(lambda1, null, {
                clearDatabase()
                clearDatabase.value = false
            }, lambda4, { clearDatabase.value = false }, lambda3, composer)
        }
        if (resetViewer.value) {
            settingsDialog(lambda5, null, {
                resetViewerFlags()
                resetViewer.value = false
            }, lambda4, { resetViewer.value = false }, lambda3, composer)
        }
    }

    /** Removes the entries that are not in the library, with their chapters and history. */
    fun clearDatabase() {
        val driver = Injekt.get<SqlDriver>()
        // The deletes run children first: history through its chapter, then chapters, then the
        // entries, so no history or chapter row is left pointing at a removed entry. Each
        // statement binds favorite = false as its only parameter.
        driver.execute(null, "DELETE FROM history WHERE chapter_id IN (SELECT chapters._id FROM chapters JOIN mangas ON mangas._id = chapters.manga_id WHERE mangas.favorite = ?)", 1) { bindBoolean(0, false) }
        driver.execute(null, "DELETE FROM chapters WHERE manga_id IN (SELECT _id FROM mangas WHERE favorite = ?)", 1) { bindBoolean(0, false) }
        driver.execute(null, "DELETE FROM mangas WHERE favorite = ?", 1) { bindBoolean(0, false) }
    }

    /** Sets every entry's reader settings back to the defaults. */
    fun resetViewerFlags() {
        // Every entry gets viewer 0, library entries included.
        Injekt.get<SqlDriver>().execute(null, "UPDATE mangas SET viewer = ?", 1) { bindLong(0, 0L) }
    }

    /** Deletes the cached chapter pages. */
    fun clearChapterCache(context: Context) {
        // Only the chapter_disk_cache folder under the app's cache directory is removed; other
        // cache files stay.
        context.cacheDir.resolve("chapter_disk_cache").deleteRecursively()
    }
}
