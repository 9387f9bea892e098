// Stand-in for square's logcat: priority-tagged log lines written to android.util.Log.
package logcat

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

enum class LogPriority(val priorityInt: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT),
}

inline fun Any.logcat(
    priority: LogPriority = LogPriority.DEBUG,
    tag: String? = null,
    message: () -> String,
) {
    // Always logs here; square's logcat calls message only when an installed logger accepts that
    // priority.
    Log.println(priority.priorityInt, tag ?: javaClass.simpleName.ifEmpty { javaClass.name }, message())
}

fun Throwable.asLog(): String {
    val writer = StringWriter(256)
    PrintWriter(writer, false).use { printStackTrace(it) }
    return writer.toString()
}
