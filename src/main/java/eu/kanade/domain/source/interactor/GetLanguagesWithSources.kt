/*
 * Holds the source repository and the source preferences side by side as public fields, with no
 * methods of its own.
 */
package eu.kanade.domain.source.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.repository.SourceRepository

class GetLanguagesWithSources(
    val sourceRepository: SourceRepository,
    val preferences: SourcePreferences,
)
