/*
 * Holds the installed extensions in a StateFlow that starts empty, so collectors see an empty list
 * until a value is assigned.
 */
package eu.kanade.tachiyomi.extension

import android.content.Context
import eu.kanade.tachiyomi.extension.model.Extension
import kotlinx.coroutines.flow.MutableStateFlow

class ExtensionManager(
    val context: Context,
) {
    /** The installed extensions. */
    val installedExtensionsFlow = MutableStateFlow<List<Extension.Installed>>(emptyList())
}
