/*
 * Turns one argument into a result chosen by classId. The results are list keys built as strings,
 * item content types, a first-baseline alignment modifier taken from a RowScope, a test on which
 * screen is showing, a new text view, handlers that take a value and return Unit, and a black fill
 * for a draw scope. Each case casts value to the type it expects.
 */
package eu.kanade.presentation.manga

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.FirstBaseline
import cafe.adriel.voyager.core.screen.Screen
import com.google.android.material.textview.MaterialTextView
import eu.kanade.domain.ui.model.AppTheme
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.manga.ChapterList
import eu.kanade.tachiyomi.ui.reader.chapter.ReaderChapterItem
import eu.kanade.tachiyomi.ui.reader.setting.ReaderOrientation
import eu.kanade.tachiyomi.ui.reader.setting.ReadingMode
import tachiyomi.domain.manga.model.Manga

/**
 * Shared implementation of several small single-argument lambdas; [classId] selects which one runs.
 */
class MangaScreenLambda12(@JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * A value of the wrong type, or null, makes the cast in the chosen case throw instead of
     * returning a result.
     */
    override fun invoke(value: Any?): Any? =
        when (classId) {
            // A chapter with id 42 gets the key "chapter-42". A missing-count entry is keyed by
            // its hashCode, so its key is only as distinct as that hash.
            0 -> when (val item = value as ChapterList) {
                is ChapterList.MissingCount -> "missing-count-${item.hashCode()}"
                is ChapterList.Item -> "chapter-${item.id}"
            }
            // A quarter of the input, for example 8f gives 2f.
            1 -> (value as Float) * 0.25f
            2 -> {
                // Both kinds of chapter-list entry report the same CHAPTER type.
                value as ChapterList
                MangaScreenItem.CHAPTER
            }
            // Cases 3 to 6 give the same first-baseline alignment.
            3 -> with(value as RowScope) { Modifier.alignBy(FirstBaseline) }
            4 -> with(value as RowScope) { Modifier.alignBy(FirstBaseline) }
            5 -> with(value as RowScope) { Modifier.alignBy(FirstBaseline) }
            6 -> with(value as RowScope) { Modifier.alignBy(FirstBaseline) }
            7 -> {
                // Cases 14 to 17, 20 to 23 and 25 to 28 work the same way for their own types:
                // cast, then return Unit.
                value as String
                Unit
            }
            8 -> {
                val screen = value as Screen
                // True only for these two screen types; any other Screen gives false.
                screen is SourceFeedScreen || screen is BrowseSourceScreen
            }
            // The key depends on the list's hashCode, so two lists with equal contents get the
            // same key.
            9 -> "${MangaScreenItem.CHAPTER_PREVIEW_ROW}-${(value as List<*>).hashCode()}"
            10 -> {
                value as List<*>
                MangaScreenItem.CHAPTER_PREVIEW_ROW
            }
            // A manga with id 7 gives "related-row-7".
            11 -> "related-row-${(value as Manga).id}"
            12 -> value as String
            13 -> {
                // Every string maps to the same "item" value.
                value as String
                "item"
            }
            14 -> {
                value as Boolean
                Unit
            }
            15 -> {
                value as Boolean
                Unit
            }
            16 -> {
                value as Boolean
                Unit
            }
            17 -> {
                value as Boolean
                Unit
            }
            // Each call creates a new view for the given context.
            18 -> MaterialTextView(value as Context)
            19 -> "theme-${(value as AppTheme).name}"
            20 -> {
                value as Boolean
                Unit
            }
            21 -> {
                value as Boolean
                Unit
            }
            22 -> {
                value as Boolean
                Unit
            }
            23 -> {
                value as Boolean
                Unit
            }
            // The key comes from the wrapped chapter's id, so two items for the same chapter share
            // a key.
            24 -> "chapter-list-${(value as ReaderChapterItem).chapter.id}"
            25 -> {
                value as ReaderOrientation
                Unit
            }
            26 -> {
                value as ReaderOrientation
                Unit
            }
            27 -> {
                value as ReadingMode
                Unit
            }
            28 -> {
                value as ReadingMode
                Unit
            }
            else -> {
                (value as DrawScope).drawRect(Color.Black)
                // Any classId outside 0 to 28, negatives included, lands here: the value is
                // treated as a DrawScope, and drawRect with only a color fills the whole draw area
                // with black.
                Unit
            }
        }
}
