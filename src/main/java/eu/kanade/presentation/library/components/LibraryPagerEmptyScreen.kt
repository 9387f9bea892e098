/*
 * Chooses one message for an empty library page and, only when a search query is set, adds a
 * button that runs the global search callback. The message is chosen again on each restart with
 * the same arguments.
 */
package eu.kanade.presentation.library.components

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R

/**
 * What an empty library page shows: with a search query, that nothing matched it and a button
 * to search all sources ([onGlobalSearchClicked]); otherwise that the filters match nothing or
 * that the library is empty.
 */
fun LibraryPagerEmptyScreen(
    searchQuery: String?,
    hasActiveFilters: Boolean,
    contentPadding: PaddingValuesImpl,
    onGlobalSearchClicked: Function0<*>,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1549584414)
    // The query check comes first, so a query "abc" with active filters still shows the no-results
    // text for "abc". Only without a query do the filters decide between the no-match and
    // empty-library texts.
    val message = when {
        // isNullOrEmpty treats an empty query the same as null.
        !searchQuery.isNullOrEmpty() -> StringResources_androidKt.stringResource(R.string.no_results_found_for, arrayOf(searchQuery), composer, 0)
        hasActiveFilters -> StringResources_androidKt.stringResource(R.string.error_no_match, composer, 0)
        else -> StringResources_androidKt.stringResource(R.string.information_empty_library, composer, 0)
    }
    TextKt.Text_Nvy7gAk(
        message,
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 262142,
    )
    // Uses the same condition as the first branch, so the global search button appears only with
    // the no-results message.
    if (!searchQuery.isNullOrEmpty()) {
        ButtonKt.TextButton(
            onGlobalSearchClicked,
            true,
            { _: Any?, c: Any?, _: Any? ->
                TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(R.string.action_global_search_query, arrayOf(searchQuery), c as ComposerImpl, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 262142,
                )
            },
            composer,
            0,
        )
    }
    // The restart lambda gets searchQuery ?: "", which takes the same no-query branches as null.
    composer.endRestartGroup()?.updateScope(`MenuKt$$ExternalSyntheticLambda3`(searchQuery ?: "", hasActiveFilters, contentPadding, onGlobalSearchClicked, changed, 6))
}
