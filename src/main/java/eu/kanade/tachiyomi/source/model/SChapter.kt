package eu.kanade.tachiyomi.source.model

/** A chapter as a source gives it: its name, its url on the source, upload date and scanlators. */
class SChapter(
    var name: String,
    var url: String,
    var date_upload: Long,
    var scanlator: String? = null,
)
