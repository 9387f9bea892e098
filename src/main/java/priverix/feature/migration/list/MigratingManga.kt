package priverix.feature.migration.list

import tachiyomi.domain.manga.model.Manga

/** An entry of the migration list: the entry and the alternative found for it (null while none). */
data class MigratingManga(
    val manga: Manga,
    val result: Manga? = null,
)
