/*
 * Renders HomeScreenLambda24 and HomeScreenLambda15 overloads into a GapComposer and checks what
 * each one emits and which callbacks its clickable parts invoke. show composes the given content
 * inside providers for LocalContext and LocalTabNavigator and returns everything emitted, joined
 * into one string. press finds a recorded click whose label contains the text and invokes it. Both
 * helpers use the one shared composer, so a press acts on what the preceding show drew. Callback
 * results go into a single list, which is checked in order at the end.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import org.robolectric.RuntimeEnvironment
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import eu.kanade.tachiyomi.ui.browse.BrowseTab
import eu.kanade.tachiyomi.ui.history.HistoryTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tachiyomi.i18n.MR

@RunWith(RobolectricTestRunner::class)
class HomeScreenLambdasTest {
    /**
     * Starts on HistoryTab, so pressing the Browse item shows up as a change of navigator.current.
     */
    private val navigator = TabNavigator(HistoryTab)
    /**
     * press reads composer.clicks, so it must follow the show that drew the item being pressed.
     */
    private val composer = GapComposer()

    /**
     * The providers give lambdas that read LocalContext or LocalTabNavigator a value. content
     * receives the composer and the changed flags from compose.
     */
    private fun show(content: (Any?, Any?) -> Any?): String {
        composer.compose { c, changed ->
            composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication(), LocalTabNavigator provides navigator)) {
                content(c, changed)
            }
        }
        return composer.emitted.joinToString()
    }

    /**
     * Matches by substring, so "3 chapters" finds the click labelled "3 chapters Missing 2
     * chapters". first throws NoSuchElementException if no label matches.
     */
    private fun press(label: String) = composer.clicks.first { label in it.label }.onClick.invoke()

    @Test
    fun itemLambdasDrawTheirItemsAndHandOnTheirCallbacks() {
        val pressed = ArrayList<Any?>()
        // 24: navigation bar item (label only when selected or always shown), year picker
        // button, chapter header, transition text, migration switch row.
        assertEquals("Click(), Icon(description=Browse)", show(HomeScreenLambda24(HomeScreen, RowScope.Instance, BrowseTab, false, 0, 0)))
        // With the flag set to true, the item gains a click label and a Text. In the call above
        // with false, only the icon and an unlabelled click were emitted.
        assertEquals("Click(Browse), Icon(description=Browse), Text(text=Browse)", show(HomeScreenLambda24(HomeScreen, RowScope.Instance, BrowseTab, true, 0, 0)))
        press("Browse")
        assertEquals(BrowseTab, navigator.current)
        // A content lambda that emits one text, so the button's click label and first Text both
        // come from it.
        val year = ComposableLambdaImpl(true, 1, { c: Any?, _: Any? -> (c as GapComposer).emitText("2024") })
        assertEquals("Click(2024), Text(text=2024), Icon(description=Switch to day selection)", show(HomeScreenLambda24({ pressed.add("year") }, true, Modifier, year, 0)))
        press("2024")
        assertEquals("Click(3 chapters Missing 2 chapters), Text(text=3 chapters), Text(text=Missing 2 chapters)", show(HomeScreenLambda24(true, 3, 2, { pressed.add("header") }, Modifier, 0)))
        press("3 chapters")
        // The callback argument is null, so no Click is emitted, only the two texts.
        assertEquals("Text(text=Next:), Text(text=Ch. 2)", show(HomeScreenLambda24("Next:", "Ch. 2", null, false, 0, 3)))
        assertEquals("Click(Skip), Text(text=Skip), Toggle(checked=true)", show(HomeScreenLambda24("Skip", null, true, { pressed.add("switch") }, 0)))
        press("Skip")
        // 15: rail item, source header, required text, delete
        // dialog, add-repo field, track button, search result.
        assertEquals("Click(History), Icon(description=History), Text(text=History)", show(HomeScreenLambda15(HomeScreen, HistoryTab, true, 0)))
        assertEquals("Text(text=Local), Icon(description=Pinned)", show(HomeScreenLambda15("Local", true, Modifier, 0, 3)))
        val url = mutableStateOf("")
        // While url is empty the field shows "Required". After url is set to "x", the resource's
        // text is shown instead.
        assertEquals("Text(text=Required)", show(HomeScreenLambda15(true, MR.strings.app_name, url)))
        url.value = "x"
        assertEquals("Text(text=Manga reader)", show(HomeScreenLambda15(true, MR.strings.app_name, url)))
        // The delete dialog's texts are checked through composer.texts rather than the joined
        // string.
        show(HomeScreenLambda15(0, { pressed.add("dismiss") }, { a: Any?, b: Any? -> pressed.add(listOf(a, b)) }, false))
        assertEquals(listOf("Remove", "From library", "Downloaded chapters", "Cancel", "OK"), composer.texts)
        // Ticking this option adds nothing to pressed by itself. The OK press after the redraw
        // adds "dismiss" and then the pair [true, true].
        press("Downloaded chapters")
        show(HomeScreenLambda15(0, { pressed.add("dismiss") }, { a: Any?, b: Any? -> pressed.add(listOf(a, b)) }, false))
        press("OK")
        show(HomeScreenLambda15(FocusRequester(), false, url))
        // single fails unless exactly one Field was emitted.
        val field = composer.emitted.filterIsInstance<Emitted.Field>().single()
        assertEquals("x", field.value)
        @Suppress("UNCHECKED_CAST")
        (field.onValueChange as (Any?) -> Any?)("https://repo/index.min.json")
        assertEquals("https://repo/index.min.json", url.value)
        assertEquals(listOf("Add this repository to Manga reader?", "Repo URL", "Required"), composer.texts)
        val search = TrackSearch().apply { title = "Found" }
        // A null search result emits nothing at all.
        assertEquals("", show(HomeScreenLambda15(null, { b: Any? -> pressed.add(b) }, true)))
        show(HomeScreenLambda15(search, { b: Any? -> pressed.add(b) }, true))
        // The Track press passes true to the callback, which becomes the last entry in pressed.
        press("Track")
        assertEquals("Click(Found), Text(text=Found)", show(HomeScreenLambda15(search, false, { pressed.add("result") }, 0, 8)))
        // The order follows the presses: year, header, switch, the dialog's two entries, then
        // Track.
        assertEquals(listOf("year", "header", "switch", "dismiss", listOf(true, true), true), pressed)
    }
}
