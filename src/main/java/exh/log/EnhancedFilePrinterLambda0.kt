/*
 * Formats a millisecond timestamp as a US-locale year-month-day date and appends .log; a non-Long
 * argument throws ClassCastException.
 */
package exh.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Names the log file for a moment in time (milliseconds): one file a day. */
class EnhancedFilePrinterLambda0 {
    operator fun invoke(p0: Any?): Any? {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(p0 as Long)) + ".log"
    }
}
