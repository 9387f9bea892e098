/*
 * Checks that KMR and MR strings, plain, formatted and plural, resolve through the Application
 * found in Injekt.
 */
package tachiyomi.i18n

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.i18n.kmk.KMR
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** KMR and MR strings read through the app's Context. */
@RunWith(RobolectricTestRunner::class)
class StringsTest {
    @Test
    fun stringsResolveThroughTheAppContext() {
        val app = Injekt.get<Application>()
        assertEquals("Migrating all entries", KMR.strings.migrating_all_entries.getString(app))
        assertEquals("Webdav folder summ", KMR.strings.pref_webdav_folder_summ.getString(app))
        assertEquals("Ongoing", MR.strings.ongoing.getString(app))
        // The argument fills the string's format placeholder.
        assertEquals("Log out from MangaDex?", MR.strings.logout_title.getString(app, "MangaDex"))
        // The count is passed twice: once to pick the plural form and once as the format argument.
        assertEquals(listOf("1 day", "3 days"), listOf(1, 3).map { MR.plurals.day.getQuantityString(app, it, it) })
    }
}
