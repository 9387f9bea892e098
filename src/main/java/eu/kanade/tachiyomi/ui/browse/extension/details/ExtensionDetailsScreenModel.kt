/*
 * Describes the details screen's state as an immutable value: the extension, plus one item for
 * each of its sources with that source's enabled flag.
 */
package eu.kanade.tachiyomi.ui.browse.extension.details

import eu.kanade.tachiyomi.extension.model.Extension
import tachiyomi.domain.source.model.Source

/** One source of an extension and whether it is enabled. */
data class ExtensionSourceItem(val source: Source, val enabled: Boolean)

object ExtensionDetailsScreenModel {
    /** The extension shown (null while loading) and its sources. */
    data class State(
        val extension: Extension.Installed? = null,
        val sources: List<ExtensionSourceItem> = emptyList(),
    ) {
        /**
         * Derived rather than stored, so copying State with an extension set ends the loading
         * state.
         */
        val isLoading: Boolean get() = extension == null
    }
}
