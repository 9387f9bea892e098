// Stand-in for the R8 class merged under this name: the browse feed's list content (the lazy
// list's items built from the feed's state and callbacks), handed to the app's FeedListItems.
package androidx.compose.material3

import androidx.compose.foundation.lazy.LazyListIntervalContent
import eu.kanade.presentation.browse.FeedScreenKt
import eu.kanade.tachiyomi.ui.browse.feed.FeedScreenState
import eu.kanade.tachiyomi.ui.browse.feed.FeedTabLambda16

class `CheckboxKt$$ExternalSyntheticLambda3`(
    val state: FeedScreenState,
    val onClickSavedSearch: Function2<*, *, *>,
    val onClickSource: Function1<*, *>,
    val onClickDelete: Function1<*, *>,
    val onLongClickManga: Function1<*, *>,
    val onClickAdd: Function1<*, *>,
    val sources: List<*>,
    val onClickManga: FeedTabLambda16,
) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        FeedScreenKt.FeedListItems(
            content as LazyListIntervalContent,
            state, onClickSavedSearch, onClickSource, onClickDelete, onLongClickManga, onClickAdd, sources, onClickManga,
        )
        return Unit
    }
}
