/*
 * Maps a 26-slot Array<Any?> onto Mangas, reading slot i into the constructor's i-th parameter.
 * The require rejects any other length up front, so index 25 is always in range when notes is
 * read.
 */
package tachiyomi.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * The casts run in index order, so the first bad slot decides the exception. A null in a
 * non-nullable slot, such as title at 7 or favorite at 10, throws, and so does a boxed Integer
 * where a Long is expected. Genre at slot 6 is checked only as a List.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal fun favoritesMapper(): (Array<Any?>) -> Mangas = { _arr ->
    require(_arr.size == 26) { "Expected 26 arguments" }
    val _id = _arr[0] as Long
    val source = _arr[1] as Long
    val url = _arr[2] as String
    val artist = _arr[3] as String?
    val author = _arr[4] as String?
    val description = _arr[5] as String?
    val genre = _arr[6] as List<String>?
    val title = _arr[7] as String
    val status = _arr[8] as Long
    val thumbnailUrl = _arr[9] as String?
    val favorite = _arr[10] as Boolean
    val lastUpdate = _arr[11] as Long?
    val nextUpdate = _arr[12] as Long?
    val initialized = _arr[13] as Boolean
    val viewerFlags = _arr[14] as Long
    val chapterFlags = _arr[15] as Long
    val coverLastModified = _arr[16] as Long
    val dateAdded = _arr[17] as Long
    val filteredScanlators = _arr[18] as String?
    val update_strategy = _arr[19] as UpdateStrategy
    val calculateInterval = _arr[20] as Long
    val lastModifiedAt = _arr[21] as Long
    val favoriteModifiedAt = _arr[22] as Long?
    val version = _arr[23] as Long
    val isSyncing = _arr[24] as Long
    val notes = _arr[25] as String
    Mangas(
        _id, source, url, artist, author, description, genre, title, status, thumbnailUrl, favorite, lastUpdate, nextUpdate, initialized, viewerFlags, chapterFlags, coverLastModified, dateAdded, filteredScanlators, update_strategy, calculateInterval, lastModifiedAt, favoriteModifiedAt, version, isSyncing, notes
    )
}
