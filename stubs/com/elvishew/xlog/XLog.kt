// Stand-in for an R8-merged holder: XLog.createHandleImage is compose-foundation's text cursor
// handle image, a square bitmap twice the radius wide.
package com.elvishew.xlog

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.math.ceil

object XLog {
    @JvmStatic
    fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        // The bitmap is left blank and scope is unused here, unlike compose-foundation, which
        // draws the handle shape into it.
        return ImageBitmap(edge, edge)
    }
}
