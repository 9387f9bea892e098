/*
 * Escapes LIKE wildcards in search text with backslashes, and maps * to % and ? to _; "a*b_c?"
 * becomes "a%b\_c_".
 */
package exh.search

/** Turns a search text with wildcards (`*`, `?`) into an SQL LIKE pattern. */
class TextLambda0 {
    operator fun invoke(p0: Any?): Any? {
        val text = p0 as String
        return buildString {
            for (c in text) {
                when (c) {
                    '%', '_', '\\' -> append('\\').append(c)
                    '*' -> append('%')
                    '?' -> append('_')
                    else -> append(c)
                }
            }
        }
    }
}
