package eu.kanade.presentation.manga

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.manga.ChapterList
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tachiyomi.data.DataTestRows
import tachiyomi.domain.chapter.model.Chapter
import tachiyomi.domain.manga.model.Manga
import tachiyomi.presentation.core.util.LongClickable

@RunWith(RobolectricTestRunner::class)
class MangaScreenTest {
    private val composer = GapComposer()
    private val navigator = Navigator()

    private fun show(content: (Any?, Any?) -> Any?): List<String> {
        composer.compose { c, changed ->
            composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication(), LocalNavigator provides navigator)) {
                content(c, changed)
            }
        }
        return composer.texts
    }

    private fun press(label: String) = composer.clicks.first { it.label.joinToString(" ") == label }.onClick.invoke()

    private fun row(query: String) = DataTestRows.driver.executeQuery(null, query, { it.next(); app.cash.sqldelight.db.QueryResult.Value(it.getLong(0)) }, 0).value

    @Test
    fun mangaScreenShowsTheMangaOfTheDatabaseAndHandsOnItsActions() {
        DataTestRows.manga(1, 10, "Blue Sky", favorite = false)
        for (id in listOf(1L, 2L, 5L)) DataTestRows.chapter(id, 1, read = id == 1L)
        val screen = MangaScreen(1)
        val content: (Any?, Any?) -> Any? = { c, changed -> screen.Content(c as ComposerImpl, changed as Int) }
        val texts = show(content)
        assertTrue(texts.toString(), texts.containsAll(listOf("Blue Sky", "Ongoing", "10", "Add to library", "2 unread", "3 chapters", "Missing 2 chapters", "Chapter 5", "Resume")))
        // The list area runs the chapters in the order of their keys: chapters, then the count between 2 and 5.
        assertEquals(listOf("chapter-1", "chapter-2", "missing-count-${ChapterList.MissingCount("2-5", 2).hashCode()}", "chapter-5"), composer.groups.filterIsInstance<String>().filter { it.startsWith("chapter-") || it.startsWith("missing") })

        press("Add to library")
        assertEquals(1L, row("SELECT favorite FROM mangas WHERE _id = 1"))
        composer.clicks.filter { it.label.joinToString(" ") == "Mark as read" }.last().onClick.invoke()
        assertEquals(1L, row("SELECT read FROM chapters WHERE _id = 5"))
        assertTrue(show(content).containsAll(listOf("In library", "1 unread")))

        // A long press on a chapter selects it; the selection bar bookmarks the selected ones.
        composer.nodes.filterIsInstance<ComposeUiNode>().flatMap { (it.modifier as Modifier).elements }
            .filterIsInstance<LongClickable>()[1].onLongClick.invoke()
        assertTrue(show(content).containsAll(listOf("Bookmark", "Mark previous as read")))
        press("Bookmark")
        assertEquals(1L, row("SELECT bookmark FROM chapters WHERE _id = 2"))
        // The restart scope of the presentation screen re-runs it with its arguments.
        val restart = composer.restartScopes.first { it.block is MangaScreenLambda18 }
        composer.compose { c, _ -> composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) { restart.rerun(c as ComposerImpl) } }
        assertTrue(composer.texts.containsAll(listOf("Blue Sky", "In library")))
        press("WebView")
        assertEquals("/manga/1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
        press("Action")
        press("10")
        // A tag leads to the source's listing, which the app does not hold: nothing is pushed.
        assertEquals(listOf(SourceFeedScreen::class), navigator.items.map { it::class })
    }

    @Test
    fun listKeysContentTypesAndScreenChecks() {
        val chapter = Chapter(7, 1, "/c/7", "Ch. 7", 7.0)
        assertEquals("chapter-7", MangaScreenLambda12(0)(ChapterList.Item(chapter)))
        assertEquals("missing-count-${ChapterList.MissingCount("a", 2).hashCode()}", MangaScreenLambda12(0)(ChapterList.MissingCount("a", 2)))
        assertEquals(MangaScreenItem.CHAPTER, MangaScreenLambda12(2)(ChapterList.Item(chapter)))
        assertEquals(2f, MangaScreenLambda12(1)(8f))
        assertEquals(true, MangaScreenLambda12(8)(SourceFeedScreen(1)))
        assertEquals(false, MangaScreenLambda12(8)(MangaScreen(1)))
        assertEquals("CHAPTER_PREVIEW_ROW-${listOf(1).hashCode()}", MangaScreenLambda12(9)(listOf(1)))
        assertEquals("related-row-3", MangaScreenLambda12(11)(Manga(3, 1, "/m", "T")))
        assertEquals("chapter-list-7", MangaScreenLambda12(24)(eu.kanade.tachiyomi.ui.reader.chapter.ReaderChapterItem(chapter, Manga(1, 1, "/m", "T"), true)))
    }

    @Test
    fun positionWheelTextColourAndFocusHandlers() {
        val first = mutableStateOf<Any?>(null)
        val second = mutableStateOf<Any?>(null)
        val coordinates = object : LayoutCoordinates {
            override val size = IntSize(40, 20)
            override fun localToScreen(relativeToLocal: Offset) = Offset(relativeToLocal.x + 5f, relativeToLocal.y + 6f)
        }
        MangaScreenKtExternalSyntheticLambda56(first, second, 0)(coordinates)
        assertEquals(IntSize(40, 20) to Offset(5f, 6f), first.value to second.value)
        // Colour wheel of centre (100, 100) and radius 100: right of the centre is red, below it
        // is hue 270; a tap beyond the rim is brought back onto it.
        first.value = Offset(100f, 100f)
        second.value = 100
        val wheel = MangaScreenKtExternalSyntheticLambda56(first, second, 1)
        assertEquals(Color.hsv(0f, 1f, 1f) to Offset(200f, 100f), wheel(Offset(200f, 100f)))
        val below = wheel(Offset(100f, 150f)) as Pair<*, *>
        assertEquals(Color.hsv(270f, 0.5f, 1f), below.first)
        assertEquals(Offset(200f, 100f), wheel(Offset(400f, 100f)).let { (it as Pair<*, *>).second })
        // Text changes: 2 flags only a real change, 4 flags every change.
        first.value = "a"
        MangaScreenKtExternalSyntheticLambda56(first, second, 2)("a")
        assertEquals(false, second.value)
        MangaScreenKtExternalSyntheticLambda56(first, second, 2)("b")
        assertEquals("b" to true, first.value to second.value)
        second.value = false
        MangaScreenKtExternalSyntheticLambda56(first, second, 4)("b")
        assertEquals(true, second.value)
        MangaScreenKtExternalSyntheticLambda56(first, second, 5)(ColorEnvelope(Color.Red, "FFFF0000", true))
        assertEquals("FFFF0000" to Color.Red, first.value to second.value)
        // Focus: losing it clears the second state.
        first.value = true
        second.value = true
        MangaScreenKtExternalSyntheticLambda56(first, second, 6)(object : FocusState { override val isFocused = false })
        assertEquals(false to false, first.value to second.value)
    }
}
