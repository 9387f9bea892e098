/*
 * Draws cached composable content chosen by classId: a cover icon, a divider icon or a page
 * previews icon, each described by a string resource.
 */
package eu.kanade.presentation.util

import androidx.compose.runtime.ComposerImpl
import app.komikku.beta.R

/**
 * Composable content cached by the `ComposableSingletons` holders of the manga components (ids 6 to 8).
 */
class `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val flags = changed as Int
        // The composer uses the change flags to decide whether to draw the content or skip the
        // whole group.
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // Only 6 and 7 are matched; every other id shows the page previews icon.
            when (classId) {
                // BaseMangaListItem: cover
                6 -> resourceIcon(R.string.manga_cover, c)
                // MarkdownRender: divider
                7 -> resourceIcon(R.string.markdown_divider, c)
                // PagePreviews: previews icon
                else -> resourceIcon(R.string.page_previews, c)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
