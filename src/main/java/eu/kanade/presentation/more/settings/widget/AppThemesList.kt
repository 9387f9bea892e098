/*
 * Supplies the three per-index callbacks of a lazy list of app themes: the item key, the content
 * type and the item content. Each looks its theme up by index in the same items list, so the index
 * must be within that list's bounds. The content callback draws a clickable column with the theme
 * title, an AMOLED suffix when requested and an icon on the selected theme.
 */
package eu.kanade.presentation.more.settings.widget

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.domain.ui.model.AppTheme

/** The key of the theme at an index: [key] of that theme. */
class AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault2(val key: Function1<*, *>, val items: List<*>) : (Any?) -> Any? {
    /**
     * The key is whatever the supplied key function returns for the item at that index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (key as Function1<Any?, Any?>)(items[index as Int])
}

/** The content type of the theme at an index: none. */
class AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault3(val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // The lookup still throws for an out-of-range index, even though its result is discarded
        // and null is returned.
        items[index as Int]
        return null
    }
}

/**
 * The theme preview at an index: the theme's title (with "AMOLED" when [amoled]), marked when it
 * is [selectedTheme]; pressing it hands the theme to [onItemClick].
 */
class AppThemePreferenceWidgetKtAppThemesListLambda10ItemsDefault4(
    val items: List<*>,
    val amoled: Boolean,
    val selectedTheme: AppTheme,
    val onItemClick: Function1<*, *>,
    val context: Context,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val theme = items[index as Int] as AppTheme
        // The title comes from the context's resources, so a title T becomes "T (AMOLED)" when
        // amoled is true.
        val title = context.getString(theme.titleRes) + if (amoled) " (AMOLED)" else ""
        ColumnKt.Column(
            ClickableKt.`clickable$default`(Modifier, true, { (onItemClick as Function1<Any?, Any?>)(theme) }),
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                // Only the theme equal to selectedTheme gets the selected icon, drawn above its
                // title.
                if (theme == selectedTheme) IconKt.Icon_ww6aTOc(null, "Selected", null, 0L, composer, 0, 4)
                TextKt.Text_Nvy7gAk(
                    title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null,
                    composer, 0, 0, 262142,
                )
            },
            composerArg as ComposerImpl,
            0,
        )
        return Unit
    }
}
