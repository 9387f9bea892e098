// Stand-in for androidx.compose.ui.layout's alignment lines: the first text baseline.
package androidx.compose.ui.layout

open class AlignmentLine(val name: String) {
    override fun toString() = name
}

object FirstBaseline : AlignmentLine("FirstBaseline")
