/*
 * Composes the manga detail components on one GapComposer by calling their restart classes
 * directly. Each class is built with its arguments and then invoked through show with the composer
 * and a changed value of 0. The test checks the texts each class emits, in order. Presses go
 * through the recorded clicks, and every callback that fires appends to pressed, whose full order
 * is asserted at the end.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.domain.manga.model.Manga

@RunWith(RobolectricTestRunner::class)
class MangaComponentsTest {
    private val composer = GapComposer()
    private val pressed = ArrayList<Any?>()

    /**
     * The restart classes are typed with star projections. The unchecked cast lets show pass the
     * composer and 0 as the two arguments.
     */
    private fun show(content: Function2<*, *, *>): List<String> {
        composer.compose { c, _ ->
            composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>)(c, 0)
            }
        }
        return composer.texts
    }

    /**
     * A click's label parts are joined with single spaces. The given label must equal that joined
     * text exactly, or first throws.
     */
    private fun press(label: String) = composer.clicks.first { it.label.joinToString(" ") == label }.onClick.invoke()

    /**
     * Lists icon descriptions in emission order. An icon without a description appears as null.
     */
    private fun icons() = composer.emitted.filterIsInstance<Emitted.Icon>().map { it.description }

    /**
     * Status 2 shows as Completed, 9 as Unknown and 5 as Cancelled in the cases below.
     */
    private val manga = Manga(1, 5, "/m/1", "Blue Sky", author = "Ann", artist = "Bo", status = 2)

    @Test
    fun restartClassesShowTheirArgumentsAndHandOnTheirCallbacks() {
        val action: (String) -> () -> Unit = { name -> { pressed.add(name) } }
        // Two days plus an hour ahead displays as 2 days. The extra hour covers the time the test
        // takes.
        val nextUpdate = Instant.now().plus(Duration.ofDays(2).plusHours(1))
        assertEquals(
            listOf("In library", "3 unread", "Download", "2 trackers", "Share", "Edit", "2 days", "12 chapters"),
            show(MangaActionRowContent(true, 3, nextUpdate, false, action("favorite"), action("read"), action("download"), action("track"), action("share"), action("edit"), action("refresh"), 2L, 12, Modifier, 0)),
        )
        press("Share")
        // The interval chip labelled 2 days calls the refresh callback, so pressed records
        // "refresh" and not "edit".
        press("2 days")

        // Starts at 1f. Composing the small titles below sets it to 0.8f.
        val scale = ParcelableSnapshotMutableFloatState(1f)
        val search: (String) -> Unit = { pressed.add("search $it") }
        val copy: (String) -> Unit = { pressed.add("copy $it") }
        // Large titles: title, people, status; incognito shows its icon, a stub source the warning.
        assertEquals(
            listOf("Blue Sky", "Ann", "Bo", "Completed", " • ", " • ", "Source"),
            show(MangaAndSourceTitlesLargeContent(96f, manga, "Source", true, true, action("cover"), {}, search, action("source"), copy, scale, true, 0)),
        )
        // The fourth icon has no description.
        assertEquals(listOf("Author", "Artist", "Incognito mode", null), icons())
        // Pressing the author searches by that name, and pressing the source name calls the source
        // callback.
        press("Ann")
        press("Source")
        show(MangaAndSourceTitlesSmallContent(96f, manga.copy(status = 9), "Source", false, false, action("cover"), {}, search, action("source"), copy, scale, false, true, 0))
        assertEquals(listOf("Blue Sky", "Ann", "Bo", "Unknown", " • ", "Source"), composer.texts)
        assertEquals(0.8f, scale.floatValue)
        // The info box shows the large titles on a tablet, the small ones on a phone.
        show(MangaInfoBoxContent(true, 96f, manga, "Source", false, false, action("cover"), {}, Modifier, search, action("source"), copy, scale, 0))
        // With the first flag true, the first restart scope other than the status row belongs to
        // the large titles.
        assertEquals(MangaAndSourceTitlesLargeContent::class.java, composer.restartScopes.map { it.block?.javaClass }.first { it != MangaStatusAndTagsContent::class.java })

        val text: (String) -> Unit = { pressed.add("text $it") }
        assertEquals(
            listOf("Info", "Ann", "Bo", "First line"),
            show(MangaContentInfoContent("Info", "Ann", "Bo", 0L, "First line\nSecond", true, false, {}, null, text, action("long"), 0, 0, 0)),
        )
        press("Bo")
        // With the default flag of onTextClick set, pressing a name runs the default (nothing).
        show(MangaContentInfoContent("Info", "Ann", "Bo", 0L, "First line\nSecond", true, true, {}, null, text, action("long"), 0, 0, 0x200))
        // Here the description's second line is emitted too.
        assertEquals("Second", composer.texts.last().lines().last())
        // Nothing is recorded for this press.
        press("Ann")

        val tapped = mutableStateOf<Any?>(null)
        val shown = mutableStateOf<Any?>(false)
        assertEquals(listOf("Cancelled", " • ", "Label"), show(MangaStatusAndTagsContent(5, false, false, "Label", action("label"), tapped, shown)))
        press("Label")
        MangaInfoHeaderClickAction("Label", tapped, shown, 4)()
        // The click action stores the label in the first state and sets the second to true.
        assertEquals("Label" to true, tapped.value to shown.value)

        // The description restart shows the first line until expanded, then the tags by namespace.
        assertEquals(
            listOf("Line one", "Expand", "genre", "Action", "Edit notes"),
            show(MangaDescriptionOrMigrationListContent(false, "Line one\nLine two", action("expand"), "Expand", { pressed.add("tag $it") }, { pressed.add("copy $it") }, action("notes"), mapOf("genre" to listOf("Action")), { _, _ -> }, Modifier, 0)),
        )
        // A tag press hands the tag name to the tag callback. Expand calls the expand action.
        press("Action")
        press("Expand")

        // The cover, long-press, copy and notes callbacks never fire in this test, so they are
        // absent.
        assertEquals(
            listOf("share", "refresh", "search Ann", "source", "text Bo", "label", "tag Action", "expand"),
            pressed,
        )
    }
}
