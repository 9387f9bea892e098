/*
 * Holds an E-Hentai gallery's update-check time; the field is mutable and starts at 0.
 */
package exh.metadata.metadata

/** What the app knows of an E-Hentai gallery; lastUpdateCheck is when it last looked for updates (ms). */
class EHentaiSearchMetadata {
    var lastUpdateCheck: Long = 0
}
