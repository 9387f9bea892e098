// Stand-in for androidx.compose.material3.internal's Icons holder and text field decoration in
// the R8 forms called: they provide a content colour and text style and run the content.
package androidx.compose.material3.internal

import androidx.compose.material3.provideContentColorTextStyleInternal
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle

object Icons {
    object Filled {
        @JvmStatic
        fun ProvideContentColorTextStyle_3J_VO9M(color: Long, style: TextStyle, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) =
            provideContentColorTextStyleInternal(color, style, content, composer)
    }
}

object TextFieldImplKt {
    @JvmStatic
    fun Decoration_3J_VO9M(color: Long, style: TextStyle?, content: Function2<*, *, *>, composer: ComposerImpl, changed: Int) =
        provideContentColorTextStyleInternal(color, style, content, composer)
}
