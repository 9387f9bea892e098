// Stand-in for androidx.compose.ui.node.NodeCoordinator: where a laid-out node sits in its
// parent and its size.
package androidx.compose.ui.node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class NodeCoordinator(val position: Offset, val size: IntSize)
