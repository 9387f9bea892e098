/*
 * Draws a remove-from-library dialog with two remembered checkboxes: "from library" starts checked
 * and "downloaded chapters" starts unchecked. option draws each one as a clickable row that flips
 * its state. The OK button is enabled while either box is checked and, when pressed, dismisses
 * first and then reports both choices. Cancel only dismisses.
 */
package eu.kanade.presentation.library

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda15
import eu.kanade.presentation.util.plainText

/**
 * The dialog that removes manga from the library: "From library" and, unless the selection holds
 * local manga, "Downloaded chapters" can be checked; OK hands both choices to [onConfirm] and
 * closes the dialog, Cancel only closes it.
 */
object DeleteLibraryMangaDialogKt {
    /**
     * Remembers two flags in slots read in a fixed order, so the order of the two reads must not
     * change between compositions.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DeleteLibraryMangaDialog(
        containsLocalManga: Boolean,
        onDismissRequest: Function0<*>,
        onConfirm: Function2<*, *, *>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-1398409542)
        var fromLibrary = composer.rememberedValue()
        // On the first pass this stores a state starting true, and later passes get the same
        // object back.
        if (fromLibrary === Composer.Empty) {
            fromLibrary = mutableStateOf(true)
            composer.updateRememberedValue(fromLibrary)
        }
        var chapters = composer.rememberedValue()
        // The same pattern holds the chapters flag, which starts false.
        if (chapters === Composer.Empty) {
            chapters = mutableStateOf(false)
            composer.updateRememberedValue(chapters)
        }
        val library = fromLibrary as MutableState<Boolean>
        val downloaded = chapters as MutableState<Boolean>
        plainText(StringResources_androidKt.stringResource(R.string.action_remove, composer, 0), composer)
        option(R.string.manga_from_library, library, composer)
        // With local manga in the selection the chapters row is not drawn, though its state is
        // still remembered.
        if (!containsLocalManga) option(R.string.downloaded_chapters, downloaded, composer)
        ButtonKt.TextButton(
            onDismissRequest,
            true,
            { _: Any?, c: Any?, _: Any? -> plainText(StringResources_androidKt.stringResource(R.string.action_cancel, c as ComposerImpl, 0), c) },
            composer,
            0,
        )
        // Enabled while at least one box is checked, so unchecking "from library" while chapters
        // is unchecked disables OK.
        ButtonKt.TextButton(
            {
                // Dismisses before confirming. The second value is masked by !containsLocalManga,
                // so with local manga it is always false even if the hidden state is true.
                onDismissRequest.invoke()
                (onConfirm as Function2<Any?, Any?, Any?>)(library.value, !containsLocalManga && downloaded.value)
            },
            library.value || downloaded.value,
            { _: Any?, c: Any?, _: Any? -> plainText(StringResources_androidKt.stringResource(R.string.action_ok, c as ComposerImpl, 0), c) },
            composer,
            0,
        )
        // A returned scope gets a restart lambda holding onDismissRequest, onConfirm and
        // containsLocalManga.
        composer.endRestartGroup()?.updateScope(HomeScreenLambda15(0, onDismissRequest, onConfirm, containsLocalManga))
    }

    /**
     * The checkbox has no callback of its own, so the clickable row is the only way to flip state.
     */
    private fun option(label: Int, state: MutableState<Boolean>, composer: ComposerImpl) {
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { state.value = !state.value }),
            { _: Any?, c: Any?, _: Any? ->
                CheckboxKt.Checkbox(state.value, null, c as ComposerImpl, 0)
                plainText(StringResources_androidKt.stringResource(label, c, 0), c)
            },
            composer,
            0,
        )
    }
}
