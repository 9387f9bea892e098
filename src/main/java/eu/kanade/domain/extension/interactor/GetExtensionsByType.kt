/*
 * Keeps the source preferences and the extension manager as public fields and declares no methods.
 */
package eu.kanade.domain.extension.interactor

import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.extension.ExtensionManager

class GetExtensionsByType(
    val preferences: SourcePreferences,
    val extensionManager: ExtensionManager,
)
