/*
 * Maps an integer id to a newly built default value: a few domain interactors, markdown and
 * rich-text defaults, a blur style, a small cache, Compose state holders, or Unit.
 * DefaultValueFactory is a no-argument function, so each call to invoke runs the matching branch
 * and builds a fresh object, while some ids throw instead of returning. DefaultValueModule wraps
 * ids 0, 19, 20 and 21 in Injekt factories and casts each result to the expected type, so an id
 * and its cast must stay in step.
 */
package eu.kanade.domain

import androidx.collection.LruCache
import androidx.compose.material3.Shapes
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

import com.mikepenz.markdown.compose.`ComposeLocalKt$$ExternalSyntheticLambda13` as ComposeLocalDefaultLambda
import com.mikepenz.markdown.compose.components.markdownComponents
import com.mikepenz.markdown.model.DefaultMarkdownAnnotator
import com.mikepenz.markdown.model.DefaultMarkdownAnnotatorConfig
import com.mikepenz.markdown.model.DefaultMarkdownExtendedSpans
import com.mikepenz.markdown.model.DefaultMarkdownInlineContent
import com.mohamedrejeb.richeditor.model.DefaultImageLoader
import com.mohamedrejeb.richeditor.model.LocalImageLoader
import com.mohamedrejeb.richeditor.model.RichTextState

import dev.chrisbanes.haze.HazeArea
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

import exh.search.SearchEngine

import tachiyomi.domain.chapter.interactor.ShouldUpdateDbChapter
import tachiyomi.domain.track.interactor.IsTrackUnfollowed

import xyz.nulldev.ts.api.http.serializer.FilterSerializer

import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.addFactory

/**
 * Holds only its id and builds that id's value on each invoke, so one instance can be invoked
 * repeatedly.
 */
private class DefaultValueFactory(
    val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Ids not listed, negatives included, reach the final branch and yield Unit rather than
        // failing.
        return when (classId) {
            0 -> { ShouldUpdateDbChapter() }
            // error throws IllegalStateException, so for ids 1, 6 and 8 to 12 invoke never returns
            // a value and the caller receives the exception with this message.
            1 -> { error("No local ImageTransformer") }
            2 -> { DefaultMarkdownInlineContent(emptyMap()) }
            3 -> { DefaultMarkdownAnnotator(null, DefaultMarkdownAnnotatorConfig(false)) }
            4 -> { DefaultMarkdownExtendedSpans() }
            5 -> { markdownComponents() }
            6 -> { error("No local MarkdownAnimations") }
            7 -> { ComposeLocalDefaultLambda(1) }
            8 -> { error("CompositionLocal ReferenceLinkHandler not present") }
            9 -> { error("No local MarkdownColors") }
            10 -> { error("No local MarkdownTypography") }
            11 -> { error("No local Padding") }
            12 -> { error("No local MarkdownDimens") }
            13 -> {
                // Reads LocalImageLoader before handing out the default loader
                val local: StaticProvidableCompositionLocal<*> = LocalImageLoader
                DefaultImageLoader
            }
            14 -> { RichTextState() }
            15 -> { Shapes() }
            16 -> { HazeArea() }
            // Holds at most 50 entries, since LruCache counts each entry as size 1 unless sizeOf
            // is overridden.
            17 -> { LruCache<Any, Any>(50) }
            18 -> {
                // Color.Unspecified is both the style's background and the base the default tint
                // is derived from, and the blur radius comes from the library defaults.
                val backgroundColor = Color.Unspecified
                val tint: HazeTint = HazeDefaults.tint(backgroundColor)
                HazeStyle(backgroundColor, tint, HazeDefaults.blurRadius)
            }
            19 -> { IsTrackUnfollowed() }
            20 -> { FilterSerializer() }
            21 -> { SearchEngine() }
            // Each call returns a new, independent state holder, so two callers of id 22 never
            // share the flag.
            22 -> { mutableStateOf(false) }
            23 -> { Unit }
            24 -> { mutableStateOf(TextFieldValue("")) }
            25 -> { Unit }
            26 -> { Unit }
            27 -> { Unit }
            28 -> { Unit }
            else -> { Unit }
        }
    }
}

/**
 * Registers the objects DefaultValueFactory builds without arguments.
 */
class DefaultValueModule : InjektModule {
    override fun InjektRegistrar.registerInjectables() {
        // The cast must name the type the id builds: pairing id 0 with another type would fail
        // with ClassCastException on the first lookup, not at registration. addFactory builds a
        // new instance on every lookup.
        addFactory { DefaultValueFactory(0)() as ShouldUpdateDbChapter }
        addFactory { DefaultValueFactory(19)() as IsTrackUnfollowed }
        addFactory { DefaultValueFactory(20)() as FilterSerializer }
        addFactory { DefaultValueFactory(21)() as SearchEngine }
    }
}
