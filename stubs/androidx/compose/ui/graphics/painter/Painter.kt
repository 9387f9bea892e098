// Stand-in for androidx.compose.ui.graphics.painter.Painter: something that can be drawn.
package androidx.compose.ui.graphics.painter

abstract class Painter
