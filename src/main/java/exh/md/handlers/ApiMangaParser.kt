/*
 * Joins parts with spaces: appending "a" then "b" yields "a b ".
 */
package exh.md.handlers

object ApiMangaParser {
    /** Appends [part] to a name being built, followed by the space that parts the next one. */
    fun appends(builder: StringBuilder, part: String): StringBuilder = builder.append(part).append(' ')
}
