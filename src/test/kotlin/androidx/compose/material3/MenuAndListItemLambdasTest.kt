/*
 * Drives menu and list-item lambda classes directly against a recording GapComposer under
 * Robolectric, and checks what each one sets, emits or calls back. The show helper composes a
 * content lambda from scratch, with the application as LocalContext, and turns the emitted items
 * into strings. The press helper then fires a click from that latest composition. The pressed list
 * is shared by every callback a test fires, so each test ends by asserting the whole sequence in
 * firing order. Lambdas that fill lazy content are first invoked on a bare interval container and
 * only then composed through show.
 */
package androidx.compose.material3

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Emitted
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.github.skydoves.colorpicker.compose.ColorPickerController
import eu.kanade.domain.ui.model.AppTheme
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.extension.model.Extension
import exh.source.EH_SOURCE_ID
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.Source
import tachiyomi.i18n.MR
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MenuAndListItemLambdasTest {
    /**
     * Replaced on every show call, so clicks and emitted items always belong to the most recent
     * composition only.
     */
    private var composer = GapComposer()
    /**
     * Collects callback arguments in firing order; JUnit builds a new test instance per test
     * method, so each test starts with an empty list.
     */
    private val pressed = ArrayList<Any?>()

    /**
     * Text items come back as their text and every other emitted item through toString, which is
     * why expected lists mix plain strings with forms such as Click(...) or Icon(description=...).
     * The LocalContext provider lets content that reads Android resources resolve them.
     */
    private fun show(content: (Any?, Any?) -> Any?): List<Any> {
        composer = GapComposer()
        composer.compose { c, changed -> composer.provide(arrayOf(LocalContext provides RuntimeEnvironment.getApplication())) { content(c, changed) } }
        return composer.emitted.map { if (it is Emitted.Text) it.text else it.toString() }
    }

    /**
     * Matches the first recorded click whose label has any part containing label as a substring,
     * so press("globally") finds the Search "one" globally button; with no match, first throws
     * NoSuchElementException and the test fails.
     */
    private fun press(label: String) = composer.clicks.first { it.label.any { t -> label in t } }.onClick.invoke()

    /**
     * Wraps a fixed string as composable content that emits exactly that text, for slots that take
     * content lambdas.
     */
    private fun text(value: String) = ComposableLambdaImpl(true, 1, { c: Any?, _: Any? -> (c as GapComposer).emitText(value) })

    @Test
    fun menuLambda0SetsLayersDragsHandlesAndFillsLists() {
        // One reusable layer scope receives both invocations; the second assertion omits
        // transformOrigin, so only scale and alpha are checked after they are overwritten.
        val layer = ReusableGraphicsLayerScope()
        val origin = mutableStateOf<Any?>(TransformOrigin(0f, 0f))
        val transition = Transition(true)
        // With true first, the layer gets fixed values (scale 0.8, alpha 0) and the origin held in
        // the state, not the 0.9 and 0.5 animation values; with false, scale and alpha come from
        // those two animation states instead.
        `MenuKt$$ExternalSyntheticLambda0`(true, MutableTransitionState(false).apply { targetState = false }, origin, transition.TransitionAnimationState<Float, Any>(0.9f), transition.TransitionAnimationState<Float, Any>(0.5f)).invoke(layer)
        assertEquals(listOf(0.8f, 0.8f, 0f, TransformOrigin(0f, 0f)), listOf(layer.scaleX, layer.scaleY, layer.alpha, layer.transformOrigin))
        `MenuKt$$ExternalSyntheticLambda0`(false, MutableTransitionState(false), origin, transition.TransitionAnimationState<Float, Any>(0.9f), transition.TransitionAnimationState<Float, Any>(0.5f)).invoke(layer)
        assertEquals(listOf(0.9f, 0.9f, 0.5f), listOf(layer.scaleX, layer.scaleY, layer.alpha))

        val selection = TextFieldSelectionState(Offset(1f, 10f), Offset(5f, 10f))
        val position = Ref.LongRef()
        val distance = Ref.LongRef().apply { element = 7L }
        // The selection end sits at (5, 10) and the drag position comes out at (5, 9), one unit
        // above it. The distance held in the ref is reset from 7 to 0, and SelectionEnd is
        // recorded as the dragging handle.
        `MenuKt$$ExternalSyntheticLambda0`(Handle.SelectionEnd, selection, position, distance, false).invoke(null)
        assertEquals(listOf(Handle.SelectionEnd, Offset(5f, 9f), 0L), listOf(selection.draggingHandle, selection.handleDragPosition, distance.element))

        // Only installed extensions: the E-Hentai source goes with the hentai setting, and a
        // source of a current installed extension goes; an obsolete one's source stays.
        Injekt.get<ExtensionManager>().installedExtensionsFlow.value = listOf(Extension.Installed("A", "a", listOf(2L), false), Extension.Installed("B", "b", listOf(3L), true))
        // Of these three sources only id 3 survives the filter, so the list gets the single key
        // migrate-3 and renders Three with its count 2.
        val sources = persistentListOf(Source(EH_SOURCE_ID, "all", "E-Hentai") to 4L, Source(2L, "en", "Two") to 1L, Source(3L, "en", "Three") to 2L)
        val list = LazyListIntervalContent()
        `MenuKt$$ExternalSyntheticLambda0`(sources, true, mutableStateOf(true), { _: Any? -> null }, { s: Any? -> pressed.add((s as Source).name) }, 2).invoke(list)
        assertEquals(listOf("migrate-3"), list.keys())
        assertEquals(listOf("Click(Three 2)", "Icon(description=Three)", "Three", "2"), show { c, _ -> list.compose(c as GapComposer) })
        // Pressing the row hands its Source to the click callback, which records the name Three.
        press("Three")

        // In a three-column grid, spans 3, 1, 3 mean a full-width row, the single manga one cell
        // wide, then another full-width row; the render shows both full rows as Loading icons
        // around the entry.
        val grid = LazyGridIntervalContent(3)
        val manga = Manga(1L, 2L, "/m", "Found", favorite = true)
        val paging = LazyPagingItems(listOf(MutableStateFlow(manga)), CombinedLoadStates(LoadState.NotLoading(false), LoadState.Loading, LoadState.Loading))
        `MenuKt$$ExternalSyntheticLambda0`(paging, { m: Any? -> pressed.add((m as Manga).title) }, { _: Any? -> }, emptyList<Manga>(), false).invoke(grid)
        assertEquals(listOf(3, 1, 3), grid.spans())
        // Found is a favourite, so an In library icon follows its click and comes before its
        // title.
        assertEquals(listOf("Icon(description=Loading)", "Click(Found)", "Icon(description=In library)", "Found", "Icon(description=Loading)"), show { c, _ -> grid.compose(c as GapComposer) })
        press("Found")

        val themes = LazyListIntervalContent()
        // MONET is the current theme, so only its row carries the Selected icon; each key is
        // theme- followed by the enum name.
        `MenuKt$$ExternalSyntheticLambda0`(listOf(AppTheme.DEFAULT, AppTheme.MONET), false, AppTheme.MONET, { t: Any? -> pressed.add(t) }, RuntimeEnvironment.getApplication(), 4).invoke(themes)
        assertEquals(listOf("theme-DEFAULT", "theme-MONET"), themes.keys())
        assertEquals(listOf("Click(Default)", "Default", "Click(Dynamic)", "Icon(description=Selected)", "Dynamic"), show { c, _ -> themes.compose(c as GapComposer) })
        // Pressing Default passes the AppTheme value itself, not its name, as the last entry of
        // pressed shows.
        press("Default")
        assertEquals(listOf("Three", "Found", AppTheme.DEFAULT), pressed)
    }

    @Test
    fun menuLambda3AndListItemLambda8DrawTheirContent() {
        val white = Color.White
        // Every colour slot is white, so colours play no part in the assertions; only emitted text
        // is checked.
        val colors = MenuItemColors(white, white, white, white, white, white)
        // The two text slots come out with Sort before Asc, the reverse of their argument order.
        assertEquals(listOf("Sort", "Asc"), show(`MenuKt$$ExternalSyntheticLambda3`(0, colors, text("Asc"), text("Sort"), true)))
        // Pressing Box records true, and pressing the English toggle (shown checked true) records
        // false, as the final sequence shows.
        assertEquals(listOf("Click(Box)", "Box"), show(`MenuKt$$ExternalSyntheticLambda3`({ e: Any? -> pressed.add(e) }, Modifier, false, ComposableLambdaImpl(true, 2, { _: Any?, c: Any?, _: Any? -> (c as GapComposer).emitText("Box") }), 0, 1)))
        press("Box")
        assertEquals(listOf("Click(English)", "English", "Toggle(checked=true)"), show(`MenuKt$$ExternalSyntheticLambda3`("English", { e: Any? -> pressed.add(e) }, true, Modifier, 0, 2)))
        press("English")
        val title = mutableStateOf<Any?>("")
        val exists = mutableStateOf<Any?>(true)
        // With an empty title and exists true, the dialog shows the Name label, an empty field and
        // the duplicate-name error.
        assertEquals(listOf("Name", "Field()", "A category with this name already exists!"), show(`MenuKt$$ExternalSyntheticLambda3`(4, FocusRequester(), title, exists, true)))
        @Suppress("UNCHECKED_CAST")
        (composer.emitted.filterIsInstance<Emitted.Field>().single().onValueChange as (Any?) -> Any?)("Action")
        assertEquals(listOf<Any?>("Action", true), listOf(title.value, exists.value))
        // This radio row is never pressed, so radio never appears in pressed.
        assertEquals(listOf("Click(Sort)", "Sort", "Icon(description=Selected)"), show(`MenuKt$$ExternalSyntheticLambda3`(text("Sort"), true, Modifier, { pressed.add("radio") }, 0)))
        // With query one and no results, a message quoting the query and a global-search button
        // appear; pressing the button records global.
        assertEquals(listOf("No results found for \"one\"", "Click(Search \"one\" globally)", "Search \"one\" globally"), show(`MenuKt$$ExternalSyntheticLambda3`("one", false, PaddingValuesImpl(0f, 0f, 0f, 0f), { pressed.add("global") }, 0, 6)))
        press("globally")
        // An empty query gives only the empty-library message and no search button.
        assertEquals(listOf("Your library is empty"), show(`MenuKt$$ExternalSyntheticLambda3`("", false, PaddingValuesImpl(0f, 0f, 0f, 0f), {}, 0, 6)))
        // With false nothing is emitted. With true, the content includes a Copy link entry whose
        // press records copy and then collapse, so the copy callback runs before the collapse one.
        assertEquals(listOf<Any>(), show(`MenuKt$$ExternalSyntheticLambda3`(false, {}, {}, {}, 0, 10)))
        show(`MenuKt$$ExternalSyntheticLambda3`(true, { pressed.add("collapse") }, { pressed.add("copy") }, {}, 0, 10))
        press("Copy link")
        assertEquals(listOf<Any?>(true, false, "global", "copy", "collapse"), pressed)

        // ListItemLambda8: styled content, snackbar action, icon, colour picker.
        assertEquals(listOf("Body"), show(ListItemLambda8(0L, TypographyKeyTokens.BodyLarge, text("Body"), 0, 0)))
        assertEquals(listOf("Label"), show(ListItemLambda8(TextStyle(), 0L, text("Label"), 1)))
        var result: Any? = null
        // The callback receives the snackbar's result once its action is pressed.
        val data = SnackbarHostState().show("Deleted", "Undo") { result = it }
        assertEquals(listOf("Click(Undo)", "Undo"), show(ListItemLambda8(data, 0L, "Undo", 2)))
        press("Undo")
        assertEquals(SnackbarHostState.SnackbarResult.ActionPerformed, result)
        // The icon's description comes from resolving the app_name resource through the provided
        // context.
        assertEquals(listOf("Icon(description=Manga reader)"), show(ListItemLambda8(MR.strings.app_name, ImageVector("Info"), 0L)))
        val controller = ColorPickerController()
        // The long carries the ARGB value in its upper 32 bits, which is how Compose packs an sRGB
        // Color, so the picker's label reads #FF0000FF.
        assertEquals(listOf("#FF0000FF"), show(ListItemLambda8(0xff0000ffL shl 32, controller, { c: Any?, hex: Any? -> pressed.add(hex) }, 0, 5)))
        // Selecting red through the controller fires the hex callback with FFFF0000, without the
        // leading # that the label shows.
        controller.selectByColor(Color(0xffff0000.toInt()), true)
        assertEquals("FFFF0000", pressed.last())
    }
}
