/*
 * Holds the source repository as a public property and declares no methods.
 */
package tachiyomi.domain.source.interactor

import tachiyomi.domain.source.repository.SourceRepository

class GetRemoteManga(
    val sourceRepository: SourceRepository,
)
