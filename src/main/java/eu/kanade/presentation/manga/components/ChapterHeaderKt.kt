/*
 * Draws the chapter list header as a clickable column of one or two text lines and, once its
 * restart group closes, registers HomeScreenLambda24 with its arguments for later reruns.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda24

/**
 * The header of a manga's chapter list: the chapter count (or "Chapters" while it is unknown)
 * and how many chapters are missing; pressing it runs [onClick] while [enabled].
 */
object ChapterHeaderKt {
    @JvmStatic
    fun ChapterHeader(
        enabled: Boolean,
        chapterCount: Int?,
        missingChapterCount: Int,
        onClick: Function0<*>,
        modifier: Modifier,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1421624468)
        ColumnKt.Column(
            ClickableKt.`clickable$default`(modifier, enabled, onClick),
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                // A null count falls back to the plain chapters label, while 12 gives the
                // manga_num_chapters plural form for 12, with 12 as its argument.
                val count = if (chapterCount == null) {
                    StringResources_androidKt.stringResource(R.string.chapters, composer, 0)
                } else {
                    StringResources_androidKt.pluralStringResource(R.plurals.manga_num_chapters, chapterCount, arrayOf(chapterCount), composer, 0)
                }
                TextKt.Text_Nvy7gAk(
                    count,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142,
                )
                // The missing line is skipped at 0 or below, so a complete list shows only the
                // count.
                if (missingChapterCount > 0) {
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.pluralStringResource(R.plurals.missing_chapters, missingChapterCount, arrayOf(missingChapterCount), composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            },
            composer,
            0,
        )
        // HomeScreenLambda24 receives enabled, both counts, onClick and modifier, with 0 as its
        // last argument.
        composer.endRestartGroup()?.updateScope(HomeScreenLambda24(enabled, chapterCount, missingChapterCount, onClick, modifier, 0))
    }
}
