// Stand-in for the R8 class merged under this name: click wrappers over a callback and a screen
// state (id 21: the history selection's delete, handing the selected ids on).
package coil3.gif

import eu.kanade.tachiyomi.ui.history.HistoryScreenModel

@Suppress("UNCHECKED_CAST")
class `AnimatedImageDecoder$$ExternalSyntheticLambda0`(val classId: Int, val callback: Function<*>, val state: Any?) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        21 -> (callback as Function1<Any?, Any?>)((state as HistoryScreenModel.State).selection)
        else -> (callback as Function1<Any?, Any?>)(state)
    }
}
