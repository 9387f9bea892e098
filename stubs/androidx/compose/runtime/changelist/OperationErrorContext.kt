// Stand-in for androidx.compose.runtime.changelist.OperationErrorContext: where an applied change
// failed, as stack trace frames.
package androidx.compose.runtime.changelist

import androidx.compose.runtime.tooling.ComposeStackTraceFrame

fun interface OperationErrorContext {
    /** The frames of the failing operation, the innermost at [groupOffset]. */
    fun buildStackTrace(groupOffset: Int?): List<ComposeStackTraceFrame>
}
