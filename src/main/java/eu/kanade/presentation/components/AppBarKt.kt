/*
 * Draws a toolbar that switches on whether a search query exists: a null query shows the title
 * content and a search button, and a non-null one shows an outlined text field with a close
 * button. The back button and the actions are drawn in both states, before and after that switch.
 * Opening and closing happen only through onChangeSearchQuery, with an empty string opening and
 * null closing. So the caller's query state alone decides which mode is shown.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText

/**
 * The app's top bars in their JVM form.
 */
object AppBarKt {
    /**
     * A top bar with a search field. While [searchQuery] is null it shows [titleContent] and a
     * search button that opens the field (an empty query); an open field shows the query, typed
     * through [onChangeSearchQuery] ([placeholderText] or "Search" while empty), and a close
     * button that hands null on. [actions] follow in both cases; [navigateUp], when given, is the
     * back button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchToolbar(
        searchQuery: String?,
        onChangeSearchQuery: Function<*>,
        modifier: Modifier?,
        titleContent: Function2<*, *, *>?,
        navigateUp: Function0<*>?,
        autoFocus: Boolean,
        placeholderText: String?,
        onSearch: Function1<*, *>?,
        onClickCloseSearch: Function0<*>?,
        actions: Function<*>?,
        scrollBehavior: Any?,
        visualTransformation: Any?,
        interactionSource: Any?,
        composer: ComposerImpl,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1366432157)
        // Casts once so that the text field and the open and close buttons all call the same
        // one-argument callback.
        val onChange = onChangeSearchQuery as (Any?) -> Any?
        if (navigateUp != null) iconButton("Back", navigateUp, composer)
        if (searchQuery == null) {
            (titleContent as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            // Passing "" rather than null makes the query non-null, so the next composition takes
            // the field branch with an empty field.
            iconButton("Search", { onChange("") }, composer)
        } else {
            // The field writes every edit straight to onChange, and a null modifier falls back to
            // a plain Modifier.
            OutlinedTextFieldKt.OutlinedTextField(
                searchQuery, onChange, modifier ?: Modifier, false, false, null, null,
                { c: Any?, _: Any? ->
                    val c = c as ComposerImpl
                    plainText(placeholderText ?: StringResources_androidKt.stringResource(R.string.action_search, c, 0), c)
                },
                null, false,
                visualTransformation, null, onSearch, true, 1, 1, interactionSource, null,
                composer, 0, 0, 0,
            )
            // A given onClickCloseSearch replaces the default, which hands null on and returns the
            // bar to the title branch.
            iconButton("Close", onClickCloseSearch ?: { onChange(null) }, composer)
        }
        (actions as Function3<Any?, Any?, Any?, Any?>?)?.invoke(RowScope.Instance, composer, 0)
        // Closes the group begun with startRestartGroup, and both branches reach it so the groups
        // stay balanced.
        composer.endRestartGroup()
    }
}
