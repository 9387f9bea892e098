// Stand-in for androidx.compose.material3's Text and Icon in their Kotlin form (called with no
// composer): they emit the text, and the icon by its description, into the currentComposer.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign

fun Text(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    currentComposer.emitText(text)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    currentComposer.emitIcon(contentDescription)
}
