// Stand-in for androidx.compose.runtime.tooling's composition stack traces: frames naming the
// groups from the root down to a group.
package androidx.compose.runtime.tooling

import androidx.compose.runtime.SlotWriter

data class ComposeStackTraceFrame(val sourceInfo: Any?, val groupOffset: Int?)

/** Frames of [group] and its parents in [writer]'s table, from the root down to [group]. */
fun buildTrace(writer: SlotWriter, sourceInfo: Any?, group: Int, parentTrace: Any?): List<ComposeStackTraceFrame> {
    val frames = ArrayList<ComposeStackTraceFrame>()
    var current = group
    while (current >= 0 && current < writer.table.keys.size) {
        frames.add(ComposeStackTraceFrame(writer.table.keys[current], current))
        current = writer.parent(current)
    }
    return frames.reversed()
}
