/*
 * Provides the three per-index functions a lazy list needs for the migrate-source rows: key,
 * content type and item content. Each one holds the same list of (source, count) pairs and reads
 * the pair at the given index, so the key, the type and the drawn row always describe the same
 * entry.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import tachiyomi.domain.source.model.Source

/** The key of the migrate-source row at an index: [key] of that (source, count) pair. */
class MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault2(val key: Function1<*, *>, val items: List<*>) : (Any?) -> Any? {
    /**
     * The index is cast to Int, so callers must pass an Int within the list's bounds. The pair at
     * that index goes unchanged to the key function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (key as Function1<Any?, Any?>)(items[index as Int])
}

/** The content type of the migrate-source row at an index: none. */
class MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault3(val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // The lookup still runs, so an out-of-range index fails here as it does in the other two
        // functions. Its result is discarded.
        items[index as Int]
        return null
    }
}

/**
 * The migrate-source row at an index: the source's icon, name and how many library manga it
 * holds; pressing it hands the source to [onClickItem].
 */
class MigrateSourceScreenKtMigrateSourceListLambda5130ItemsDefault4(
    val items: List<*>,
    val getIcon: Function1<*, *>,
    val onClickItem: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The pair is destructured: the first part must be a Source, and the second is the count
        // that is shown as text.
        val (source, count) = items[index as Int] as Pair<*, *>
        source as Source
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, { (onClickItem as Function1<Any?, Any?>)(source) }),
            { _: Any?, c: Any?, _: Any? ->
                val composer = c as ComposerImpl
                // The icon is whatever getIcon returns for this source, and the source name serves
                // as its content description.
                IconKt.Icon_ww6aTOc((getIcon as Function1<Any?, Any?>)(source), source.name, null, 0L, composer, 0, 4)
                // The name and the count are drawn as two separate texts in the same default
                // style, name first.
                for (text in listOf(source.name, count.toString())) {
                    TextKt.Text_Nvy7gAk(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            },
            composerArg as ComposerImpl,
            0,
        )
        // Returns Unit because the four-argument function type requires a result.
        return Unit
    }
}
