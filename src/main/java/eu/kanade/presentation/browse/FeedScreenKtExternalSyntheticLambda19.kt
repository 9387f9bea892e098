/*
 * One function class serves two lazy-list roles, chosen by classId. It either builds a row key
 * from a (source, count) pair or returns a span that covers the whole grid line.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import tachiyomi.domain.source.model.Source

/**
 * Key and span functions of browse lists; [classId] 10 keys a migrate-source row by its source
 * id, 16 and 17 (the loading items of a grid) span the whole line.
 */
class FeedScreenKtExternalSyntheticLambda19(val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        // For example, a pair whose source id is 42 gets the key "migrate-42". Any classId other
        // than 10 returns the full-width span.
        10 -> "migrate-" + ((p1 as Pair<*, *>).first as Source).id
        else -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
    }
}
