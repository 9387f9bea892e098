// Stand-in for androidx.compose.ui.res' string resources in their JVM form: reads the Android
// resources of the composition's context.
package androidx.compose.ui.res

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object StringResources_androidKt {
    @JvmStatic
    fun stringResource(id: Int, composer: ComposerImpl, changed: Int): String =
        LocalContext.current(composer).resources.getString(id)

    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: ComposerImpl, changed: Int): String =
        LocalContext.current(composer).resources.getString(id, *formatArgs)

    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<out Any?>, composer: ComposerImpl, changed: Int): String =
        LocalContext.current(composer).resources.getQuantityString(id, count, *formatArgs)
}
