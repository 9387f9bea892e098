// Stand-in for androidx.compose.foundation.layout's arrangements, sizes and column measure
// policy in their JVM forms (nothing is measured: they are kept as values).
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * Strings here, where Compose gives Arrangement objects that place children.
 */
object Arrangement {
    val Top: Any = "Top"
    val Start: Any = "Start"
}

data class ColumnMeasurePolicy(val verticalArrangement: Any, val horizontalAlignment: Alignment.Horizontal)

object ColumnKt {
    /**
     * Ignores composer and changed; Compose returns a measuring MeasurePolicy instead.
     */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Any, horizontalAlignment: Alignment.Horizontal, composer: ComposerImpl, changed: Int) =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

    @JvmStatic
    fun Column(modifier: Modifier, content: Function3<*, *, *, *>, composer: ComposerImpl, changed: Int) =
        ColumnLayout.Column(modifier, content, composer, changed)
}

object SizeKt {
    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Float): Modifier = modifier.with("size($size)")

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.with("fillMaxWidth($fraction)")

    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Float): Modifier = modifier.with("height($height)")

    @JvmField
    val FillWholeMaxSize: Modifier = Modifier.with("fillMaxSize(1.0)")
}
