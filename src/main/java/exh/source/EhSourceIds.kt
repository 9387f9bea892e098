/*
 * Computes the E-Hentai and ExHentai source ids once, from their lowercased names, with language
 * "all" and version 1.
 */
package exh.source

import java.security.MessageDigest

/**
 * The id of a source made as an online source's id is: the first eight bytes of the MD5 of
 * "name/lang/versionId", sign bit cleared.
 */
private fun sourceId(name: String, lang: String, versionId: Int = 1): Long {
    val bytes = MessageDigest.getInstance("MD5").digest("${name.lowercase()}/$lang/$versionId".toByteArray())
    // Byte 0 lands in the top eight bits; the and 0xff step keeps negative bytes from
    // sign-extending over the higher bits.
    return (0..7).fold(0L) { id, i -> id or ((bytes[i].toLong() and 0xff) shl (8 * (7 - i))) } and Long.MAX_VALUE
}

val EH_SOURCE_ID = sourceId("E-Hentai", "all")

val EXH_SOURCE_ID = sourceId("ExHentai", "all")

/** The ids of the E-Hentai sources. */
val eHentaiSourceIds = listOf(EH_SOURCE_ID, EXH_SOURCE_ID)
