/*
 * Combines a source repository with the source preferences as public fields; no methods are
 * declared.
 */
package eu.kanade.domain.source.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.domain.source.repository.SourceRepository

class GetEnabledSources(
    val sourceRepository: SourceRepository,
    val preferences: SourcePreferences,
)
