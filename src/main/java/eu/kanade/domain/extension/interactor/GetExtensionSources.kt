/*
 * Holds the source preferences as its single public field, with no methods.
 */
package eu.kanade.domain.extension.interactor

import eu.kanade.domain.source.service.SourcePreferences

class GetExtensionSources(
    val preferences: SourcePreferences,
)
