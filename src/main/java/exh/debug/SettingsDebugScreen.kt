/*
 * Lists the debug functions as text preferences. A click runs the function and puts its name and
 * result, or the exception text, into remembered state; ResultTextDialog shows while that state is
 * set, and OK clears it. The counts are raw SQL run through the injected driver.
 */
package exh.debug

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.komikku.beta.R
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.presentation.more.settings.PreferenceScreenKt
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The debug screen (reached from the advanced settings): one entry per debug function; running one
 * shows its name and result in a dialog.
 */
object SettingsDebugScreen : SearchableSettings {
    /**
     * Deserialization hands back the one SettingsDebugScreen instance.
     */
    private fun readResolve(): Any = SettingsDebugScreen

    /** The debug functions, by name: each gives its result as text. */
    val functions: List<Pair<String, () -> String>> = listOf(
        "countLibraryEntries" to { count("SELECT COUNT(*) FROM mangas WHERE favorite = ?", true) },
        "countEntries" to { count("SELECT COUNT(*) FROM mangas WHERE favorite IN (?, ?)", false, true) },
        "countChapters" to { count("SELECT COUNT(*) FROM chapters WHERE read IN (?, ?)", false, true) },
    )

    /**
     * Binds each boolean to the parameter at its index, so the sql needs as many placeholders as
     * values; countEntries binds false and true and so counts every manga.
     */
    private fun count(sql: String, vararg values: Boolean): String =
        Injekt.get<SqlDriver>().executeQuery(null, sql, { cursor ->
            cursor.next()
            // COUNT(*) always yields one row, so one next() before reading the first column is
            // enough.
            QueryResult.Value(cursor.getLong(0)!!.toString())
        }, values.size) { values.forEachIndexed { index, value -> bindBoolean(index, value) } }.value

    override fun getTitleRes() = R.string.pref_debug_info

    /**
     * Nothing comes from here; Content builds its own list from functions.
     */
    override fun getPreferences(composer: ComposerImpl): List<Preference> = emptyList<Preference>()

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: ComposerImpl, changed: Int) {
        super.Content(composer, changed)
        // Holds the name and result shown, or null while no dialog is open.
        val result = eu.kanade.presentation.more.settings.screen.rememberDebugResult(composer)
        // runCatching turns a throwing function into its exception's toString, so a failing query
        // shows as a result.
        PreferenceScreenKt.PreferenceScreen(
            functions.map { (name, function) ->
                Preference.PreferenceItem.TextPreference(name, onClick = { result.value = name to runCatching(function).getOrElse { it.toString() } })
            },
            Modifier,
            PaddingValues(),
            composer,
            0,
        )
        val shown = result.value
        // The dismiss callback sets the result back to null, which removes the dialog on the next
        // composition.
        if (shown != null) ResultTextDialog(shown, { result.value = null }, composer, 0)
    }

    /** The name and result of a debug function, with a button that closes it. */
    fun ResultTextDialog(result: Pair<*, *>, onDismissRequest: Function0<*>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-2127216434)
        // Shows the function's name first, then its result, each as one Text.
        for (text in listOf(result.first.toString(), result.second.toString())) {
            TextKt.Text_Nvy7gAk(
                text,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142,
            )
        }
        // The OK button only calls onDismissRequest; its label is the action_ok string.
        ButtonKt.TextButton(
            onDismissRequest,
            true,
            { _: Any?, c: Any?, _: Any? ->
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.action_ok, c as ComposerImpl, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
        // Closes the restart group opened at the top of the dialog.
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(this, result, onDismissRequest, changed, 0))
    }
}
