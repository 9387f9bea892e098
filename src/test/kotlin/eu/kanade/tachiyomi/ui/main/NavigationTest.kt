/*
 * Seeds three manga, each with one read chapter and one history row, plus a saved feed search. It
 * then drives the home ComposeView by label to open entries from History and from the Browse feed.
 * Each manga screen must show only its own title, chapter and library state. A long press in the
 * feed must change the library state seen when the entry is reopened, and a deleted row must give
 * a not-found screen.
 */
package eu.kanade.tachiyomi.ui.main

import android.view.ViewGroup
import androidx.compose.foundation.LongClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import eu.kanade.tachiyomi.source.online.all.MangaDex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.data.DataTestRows

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun eachOpenedMangaShowsItsOwnState() {
        val mangaDex = MangaDex(RuntimeEnvironment.getApplication(), "en")
        for ((id, title) in listOf(1L to "Alpha", 2L to "Beta", 3L to "Gamma")) {
            // Only Beta (id 2) is a favourite, hence "In library" for Beta and "Add to library"
            // for Alpha.
            DataTestRows.manga(id, mangaDex.id, title, favorite = id == 2L)
            // The chapter id is the manga id times 10, which gives "Chapter 10" and "Chapter 20".
            DataTestRows.chapter(id * 10, id, read = true)
            // last_read is now minus the id, so Alpha is the most recent. The 2 is the
            // bound-parameter count.
            DataTestRows.driver.execute(null, "INSERT INTO history(chapter_id, last_read, time_read) VALUES (?, ?, 60)", 2) {
                bindLong(0, id * 10)
                bindLong(1, System.currentTimeMillis() - id)
            }
        }
        // Gives the Browse tab a feed to list entries from.
        DataTestRows.database.feed_saved_searchQueries.insert(mangaDex.id, null, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // From History: Alpha, back, then Beta; each shows its own title and library state.
        home.click("Alpha")
        assertTrue(home.composer.texts.containsAll(listOf("Alpha", "Chapter 10", "Add to library")) && "Beta" !in home.composer.texts)
        activity.onBackPressed()
        home.click("Beta")
        assertTrue(home.composer.texts.containsAll(listOf("Beta", "Chapter 20", "In library")) && "Alpha" !in home.composer.texts)
        activity.onBackPressed()
        // From the feed: a long press adds Alpha to the library, and opening it shows so.
        home.click("Browse")
        // Takes the first LongClickable of every node that has one, in node order. The later check
        // shows that index 2 belongs to Alpha.
        val longClicks = home.composer.nodes.mapNotNull { ((it as? ComposeUiNode)?.modifier as? Modifier)?.elements?.filterIsInstance<LongClickable>()?.firstOrNull() }
        longClicks[2].onLongClick!!.invoke()
        home.click("Alpha")
        assertTrue(home.composer.texts.containsAll(listOf("Alpha", "In library")) && "Add to library" !in home.composer.texts)
        activity.onBackPressed()
        // An entry whose manga has gone since the feed was read shows that it is not found.
        DataTestRows.driver.execute(null, "DELETE FROM mangas WHERE _id = 3", 0)
        home.click("Gamma")
        assertEquals(listOf("Manga not found"), home.composer.texts)
    }
}
