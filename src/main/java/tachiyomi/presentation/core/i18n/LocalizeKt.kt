/*
 * Resolves moko string and plural resources to text through the Android context taken from the
 * composition, with a fresh lookup on every call.
 */
package tachiyomi.presentation.core.i18n

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

/**
 * Composable string lookups in their JVM form: the text of a StringResource in the
 * composition's context, formatted with the given arguments.
 */
object LocalizeKt {
    @JvmStatic
    fun stringResource(resource: StringResource, composer: ComposerImpl): String =
        LocalContext.current(composer).getString(resource.resourceId)

    /**
     * formatArgs are spread into getString, so "%1$d new" with [3] gives "3 new".
     */
    @JvmStatic
    fun stringResource(resource: StringResource, formatArgs: Array<out Any?>, composer: ComposerImpl): String =
        LocalContext.current(composer).getString(resource.resourceId, *formatArgs)

    /**
     * quantity only chooses the plural form. To print the number itself, pass it in formatArgs as
     * well.
     */
    @JvmStatic
    fun pluralStringResource(resource: PluralsResource, quantity: Int, formatArgs: Array<out Any?>, composer: ComposerImpl): String =
        resource.getQuantityString(LocalContext.current(composer), quantity, *formatArgs)
}
