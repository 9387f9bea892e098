/*
 * Models the JSON of MangaDex's chapter feed with kotlinx.serialization: a page holds chapters,
 * and each chapter has its attributes and its relationships.
 */
package exh.md.dto

import kotlinx.serialization.Serializable

/** One page of MangaDex's chapter feed. */
@Serializable
data class ChapterListDto(
    val limit: Int,
    val offset: Int,
    val total: Int,
    val data: List<ChapterDataDto>,
)

/**
 * A missing relationships array decodes as an empty list instead of failing.
 */
@Serializable
data class ChapterDataDto(
    val id: String,
    val attributes: ChapterAttributesDto,
    val relationships: List<RelationshipDto> = emptyList(),
)

/**
 * publishAt and readableAt are required; the other attributes decode as null when absent.
 */
@Serializable
data class ChapterAttributesDto(
    val title: String? = null,
    val volume: String? = null,
    val chapter: String? = null,
    val publishAt: String,
    val readableAt: String,
    val externalUrl: String? = null,
)

/** A chapter's link to a group or user; [attributes] are there when the feed includes them. */
@Serializable
data class RelationshipDto(
    val id: String,
    val type: String,
    val attributes: RelationshipAttributesDto? = null,
)

@Serializable
data class RelationshipAttributesDto(
    val name: String? = null,
)
