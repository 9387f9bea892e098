// Stand-in for androidx.compose.ui.draw.CacheDrawScope: builds, for one size, the drawing an
// element keeps until its size changes.
package androidx.compose.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class CacheDrawScope(val size: Size) {
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

class DrawResult(val block: ContentDrawScope.() -> Unit)
