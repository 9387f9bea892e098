package eu.kanade.tachiyomi.source.model

/** A manga as a source knows it, by its url on the source. */
class SManga(var url: String)
