/*
 * Launches MainActivity through Robolectric the way the system would, and advances the main looper
 * past the splash exit. It then checks that the home ComposeView shows the History tab's empty
 * state followed by the bottom bar, and that pressing Browse switches tabs. describe prints the
 * view tree by walking it recursively.
 */
package eu.kanade.tachiyomi.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import eu.kanade.tachiyomi.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Starts the app as Android would and prints what the activity shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndSplashGoes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        // The first child of the content frame; the cast fails if it is not a ViewGroup.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The splash exit runs for 400 ms, then takes the splash view away.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        // 500 ms covers the 400 ms exit. After it, the splash child is gone and the translation is
        // back to zero.
        assertEquals(0, content.childCount)
        assertEquals(0f, content.translationY)
        println("MainActivity shows: " + describe(activity.window.decorView))
        println("Navigator: " + activity.navigator.items.map { it.key })
        // The content is the home screen: the current tab's content, then the bottom bar.
        val home = content as ComposeView
        println("Home screen: " + home.composer.emitted)
        // Order: the tab title, its empty message, then the three bottom-bar labels.
        assertEquals(listOf("History", "Nothing read recently", "History", "Browse", "More"), home.composer.texts)
        home.click("Browse")
        println("After pressing Browse: " + home.composer.emitted)
        assertEquals("No feeds yet", home.composer.texts.first())
    }

    /**
     * Depth-first: each group's children are listed in brackets, separated by commas.
     */
    private fun describe(view: View): String =
        if (view is ViewGroup) {
            view.javaClass.simpleName + (0 until view.childCount).joinToString(", ", "[", "]") { describe(view.getChildAt(it)) }
        } else {
            view.javaClass.simpleName
        }
}
