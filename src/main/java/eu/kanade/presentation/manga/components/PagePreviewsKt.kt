/*
 * Shows an entry's page previews. PagePreviews reads the preview state and, only on Success,
 * splits the previews into rows, draws each one with PagePreview, and then adds a button for more
 * previews. A tap on a preview hands onOpenPage a page number one lower than the one its label
 * shows. Each composable opens a restart group and, on exit, gives the scope a SettingsDebugLambda
 * built from that call's own arguments.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.updateScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.tachiyomi.ui.manga.PagePreviewState
import exh.debug.SettingsDebugLambda

/** The page previews of an entry. */
object PagePreviewsKt {
    /** One preview: its page number; pressing it hands the page number to [onOpenPage]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PagePreview(modifier: Modifier, page: PagePreview, onOpenPage: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1283596208)
        // The whole column is clickable. The label formats page.index, but onOpenPage receives
        // page.index - 1, so a preview with index 5 is labelled 5 and opens page 4.
        ColumnKt.Column(
            ClickableKt.`clickable$default`(modifier, true, { (onOpenPage as Function1<Any?, Any?>)(page.index - 1) }),
            { _: Any?, c: Any?, _: Any? ->
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.page_preview, arrayOf(page.index), c as ComposerImpl, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(modifier, page, onOpenPage, changed, 3))
    }

    /**
     * The loaded previews in rows of [rowCount], then "More previews" (runs [onMorePreviewsClicked]);
     * nothing while loading or failed.
     */
    @JvmStatic
    fun PagePreviews(state: PagePreviewState, onOpenPage: Function1<*, *>, onMorePreviewsClicked: Function0<*>, rowCount: Int, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1653400256)
        // Loading and error states draw nothing, not even the more button; only the restart group
        // is opened and closed.
        if (state is PagePreviewState.Success) {
            // A rowCount below 1 is raised to 1 because chunked throws on a size of zero or less.
            // For example, 7 previews with rowCount 3 give rows of 3, 3 and 1, and an empty list
            // gives no rows and just the button.
            for (row in state.pagePreviews.chunked(rowCount.coerceAtLeast(1))) {
                // Every preview gets weight 1, so the cells of a row share its width equally, and
                // the cells of a short last row come out wider.
                RowKt.Row(
                    Modifier,
                    { _: Any?, c: Any?, _: Any? ->
                        row.forEach { PagePreview(LayoutWeightElement(1f, true), it, onOpenPage, c as ComposerImpl, 0) }
                    },
                    composer,
                    0,
                )
            }
            // The more button always follows the last row and only appears in the Success state.
            ButtonKt.TextButton(
                onMorePreviewsClicked,
                true,
                { _: Any?, c: Any?, _: Any? ->
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(R.string.page_previews_more, c as ComposerImpl, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 262142,
                    )
                },
                composer,
                0,
            )
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(state, onOpenPage, onMorePreviewsClicked, rowCount, changed))
    }
}
