/*
 * A mutable search result whose text fields all start as empty strings; SearchResultItem skips the
 * empty ones when drawing.
 */
package eu.kanade.tachiyomi.data.track.model

import java.io.Serializable

/**
 * One result of a tracker search: the entry's title and what the tracker says of it.
 */
class TrackSearch : Serializable {
    var title: String = ""
    var summary: String = ""
    var publishing_type: String = ""
    var start_date: String = ""
}
