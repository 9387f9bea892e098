package eu.kanade.presentation.browse

import androidx.compose.runtime.MutableState
import eu.kanade.tachiyomi.source.CatalogueSource

class FeedScreenLambda16(
    val arg0: Function1<CatalogueSource?, *>,
    val arg1: MutableState<*>,
    val arg2: ArrayList<*>,
) : Function0<Unit> {
    override fun invoke() {
        // A null index passes null on. Any other index must lie within arg2, and the element there
        // must be a CatalogueSource.
        val index = arg1.value as Int?
        val source = if (index != null) {
            arg2[index] as CatalogueSource
        } else {
            null
        }
        arg0.invoke(source)
    }
}
