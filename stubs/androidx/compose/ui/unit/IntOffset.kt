// Stand-in for androidx.compose.ui.unit.IntOffset: x and y packed in one Long (x high, y low).
package androidx.compose.ui.unit

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
}
