/*
 * Small internal helpers that each wrap one short sequence of calls: path steps on a
 * GridArrangeResult, string concatenation in fixed orders, hash mixing, ending composer groups,
 * and throwing. They share no state, and each works only on its arguments.
 */
package androidx.compose.runtime

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.util.throwNoSuchElementException

import io.woong.compose.grid.GridArrangeResult

/**
 * Gives the x that solves a*b + d*x = c. For example, a=2, b=3, c=10 and d=2 give 2. A d of zero
 * gives infinity or NaN instead of throwing.
 */
internal fun solveLinearFloat(a: Float, b: Float, c: Float, d: Float): Float = (c - a * b) / d

internal fun throwIllegalStateForNull(message: String): Nothing {
    throwIllegalStateExceptionForNullCheck(message)
}

/**
 * The final close() joins the second line back to the start of the subpath.
 */
internal fun GridArrangeResult.addTwoLinesAndClose(x1: Float, y1: Float, x2: Float, y2: Float) {
    lineTo(x1, y1)
    lineTo(x2, y2)
    close()
}

/**
 * The double's hash is added before the multiply, and Int overflow wraps silently. For example,
 * d=0.0 hashes to 0, so hash 5 with factor 31 gives 155.
 */
internal fun combineDoubleHash(d: Double, hash: Int, factor: Int): Int = (d.hashCode() + hash) * factor

internal fun combineTextStyleHash(hash: Int, factor: Int, style: TextStyle): Int = ((style.hashCode() + hash) * factor)


// The long is the packed color value, not an ARGB int.
internal fun defaultProvidedColor(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> = local.defaultProvidedValue(Color(color.toULong()))


/**
 * Only the first step is relative to the current point. From (1,1), an x1,y1 of (2,0) draws to
 * (3,1), then to the absolute (x2,y2).
 */
internal fun GridArrangeResult.addRelativeLineAndClose(x1: Float, y1: Float, x2: Float, y2: Float) {
    lineToRelative(x1, y1)
    lineTo(x2, y2)
    close()
}

/**
 * A later lineTo on the returned object starts from (x, y).
 */
internal fun startPathAt(x: Float, y: Float): GridArrangeResult = GridArrangeResult().apply { moveTo(x, y) }

internal fun startPathWithLine(x1: Float, y1: Float, x2: Float, y2: Float): GridArrangeResult = GridArrangeResult().apply {
    moveTo(x1, y1)
    lineTo(x2, y2)
}

/**
 * mid comes first despite the parameter order, so (7, "a", "b") gives "a7b".
 */
internal fun concatIntBetween(prefix: Int, mid: String, suffix: String): String = StringBuilder(mid).append(prefix).append(suffix).toString()
internal fun concatLongWithString(num: Long, pre: String): String = "$pre$num"

/**
 * sb is changed in place, and the returned string includes anything it already held.
 */
internal fun appendLongAndString(l: Long, s: String, sb: StringBuilder): String {
    sb.append(l)
    sb.append(s)
    return sb.toString()
}

internal fun concatWithChar(a: String, b: Char, c: String): String = "$a$b$c"

internal fun concatIntAndChar(name: String, n: Int, d: Char): String = StringBuilder(name).append(n).append(d).toString()
internal fun concatStrings(a: String, b: String): String = "$a$b"

internal fun concatStringAndChar(a: String, b: String, c: Char): String = (StringBuilder(a).append(b).append(c).toString())

/**
 * line sits between a and b, and column comes last, so ("at ", ":", 3, 4) gives "at 3:4".
 */
internal fun concatStringsAndInts(a: String, b: String, line: Int, column: Int): String = (StringBuilder(a).append(line).append(b).append(column).toString())

internal fun concatThreeStrings(a: String, b: String, c: String): String = "$a$b$c"

/**
 * A null value is appended as the text "null".
 */
internal fun appendObjectAndChar(sb: StringBuilder, value: Any?, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

internal fun appendStringAndChar(sb: StringBuilder, value: String, c: Char): String {
    sb.append(value)
    sb.append(c)
    return sb.toString()
}

internal fun newBuilderWithLong(contents: Long, s: String, s1: String): StringBuilder = StringBuilder(s).append(contents).append(s1)

internal fun newBuilderWithString(s: String): StringBuilder = StringBuilder().append(s)

@Suppress("NOTHING_TO_INLINE")
internal inline fun throwNoSuchElement(message: String): Nothing {
    throwNoSuchElementException(message)
}

/**
 * Starts a replace group and ends it before returning the exception, which the caller must throw.
 */
internal fun createNoWhenBranchError(opaque: Int, impl: androidx.compose.runtime.ComposerImpl, startTag: Boolean): NoWhenBranchMatchedException {
    impl.startReplaceGroup(opaque)
    impl.end(startTag)
    return NoWhenBranchMatchedException()
}

/**
 * end runs only if builder returns normally.
 */
internal fun invokeAndEnd(opaque: Int, impl: androidx.compose.runtime.ComposerImpl, builder: Function2<androidx.compose.runtime.ComposerImpl, Int, Unit>, endTag: Boolean) {
    builder.invoke(impl, opaque)
    impl.end(endTag)
}

/**
 * The two end calls close two nested levels, first before second.
 */
internal fun invokeAndEndTwice(opaque: Int, builder: Function2<androidx.compose.runtime.ComposerImpl, Int, Unit>, impl: androidx.compose.runtime.ComposerImpl, first: Boolean, second: Boolean) {
    builder.invoke(impl, opaque)
    impl.end(first)
    impl.end(second)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun setStateOffset(value: Long, state: ParcelableSnapshotMutableState<Offset>) {
    state.value = Offset(value)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun GridArrangeResult.addLineAndVerticalClose(x1: Float, y1: Float, height: Float) {
    lineTo(x1, y1)
    verticalLineToRelative(height)
    close()
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun GridArrangeResult.addHorizontalAndVerticalSteps(x: Float, y: Float, width: Float, height: Float) {
    moveTo(x, y)
    horizontalLineToRelative(width)
    verticalLineToRelative(height)
}

/**
 * Sums before scaling and rounds halves up: (1.2+1.3)*2 = 5.0 gives 5.
 */
internal fun roundScaledSum(a: Float, b: Float, scale: Float): Int = Math.round((a + b) * scale)
