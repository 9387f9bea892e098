/*
 * Turns a manga's chapter feed into SChapter entries. The feed results are read twice. The first
 * pass builds a group id-to-name map from every scanlation_group relationship. The second drops
 * unreleased chapters and builds each chapter's name and scanlator string using that map.
 */
package exh.md.handlers

import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import exh.md.utils.MdUtil
import rikka.sui.Sui

    internal suspend fun MangaHandler.getChapterList(
        manga: SManga,
        blockedGroups: String,
        blockedUploaders: String?,
    ): List<SChapter> {
        // Fetches every page of the chapter feed, one offset at a time
        val results = Sui.mdListCall { offset ->
            service.viewChapters(
                MdUtil.getMangaId(manga.url),
                lang,
                offset,
                blockedGroups,
                blockedUploaders,
            )
        }

        // Capture the pairs of group IDs -> group names
        val groupPairs = results
            .flatMap { it.relationships }
            .filter { it.type == "scanlation_group" }
            .mapNotNull {
                // Groups with no name attribute are left out of the map, so they never reach a
                // scanlator string.
                val name = it.attributes?.name ?: return@mapNotNull null
                it.id to name
            }
            .toMap()

        // Apply filters
        val currentTime = System.currentTimeMillis()

        return results
            // Make sure we do not include non-available chapters
            .filter {
                // A chapter whose publishAt is later than now is kept only if it has an
                // externalUrl; chapters already published are always kept.
                val publishTime = MdUtil.parseDate(it.attributes.publishAt)
                // If chapter isn't out yet, check for external.
                !(
                    publishTime > currentTime &&
                        it.attributes.externalUrl == null
                    )
            }
            .map {
                // Build chapter name
                val attributes = it.attributes

                // The "-" separator is added only when something precedes the title. Blank chapter
                // and title values are skipped, but volume has no blank check.
                val chapterName = buildString {
                    attributes.volume?.let { ApiMangaParser.appends(this, "Vol.$it") }
                    attributes.chapter?.takeIf { it.isNotBlank() }?.let { ApiMangaParser.appends(this, "Ch.$it") }
                    attributes.title?.takeIf { it.isNotBlank() }?.let {
                        if (isNotEmpty()) {
                            ApiMangaParser.appends(this, "-")
                        }
                        append(it)
                    }

                    // Reached only when no volume, non-blank chapter or non-blank title was added.
                    if (isEmpty()) {
                        append("Oneshot")
                    }
                }.trimEnd()

                // The date comes from readableAt, while the filter above used publishAt. Group
                // names are deduplicated and "no group" becomes "No Group". They are then sorted
                // and joined, so groups B and A give "A & B". With no named group the scanlator is
                // "No Group".
                SChapter(
                    chapterName,
                    "/chapter/${it.id}",
                    MdUtil.parseDate(attributes.readableAt),
                    scanlator = it.relationships
                        .asSequence()
                        .filter { r -> r.type == "scanlation_group" }
                        .mapNotNull { r -> groupPairs[r.id] }
                        .map { name ->
                            if (name == "no group") "No Group" else name
                        }
                        .toSet()
                        .ifEmpty { setOf("No Group") }
                        .sorted().joinToString(" & "),
                )
            }
    }
