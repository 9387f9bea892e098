package eu.kanade.presentation.browse

import androidx.compose.runtime.MutableState
import eu.kanade.tachiyomi.source.CatalogueSource

class FeedScreenLambda16(
    val onClickAdd: Function1<CatalogueSource?, *>,
    val selectedIndex: MutableState<*>,
    val sources: ArrayList<*>,
) : Function0<Unit> {
    override fun invoke() {
        // A null index passes null on. Any other index must lie within sources, and the element there
        // must be a CatalogueSource.
        val index = selectedIndex.value as Int?
        val source = if (index != null) {
            sources[index] as CatalogueSource
        } else {
            null
        }
        onClickAdd.invoke(source)
    }
}
