// Stand-in for the markdown renderer's (com.mikepenz:multiplatform-markdown-renderer) list-marker
// defaults, which R8 merged into one class: classId 0 gives the bullet marker, any other the
// number of the item (counted from 1).
package com.mikepenz.markdown.compose

class `ComposeLocalKt$$ExternalSyntheticLambda13`(private val classId: Int) : (Int) -> String {
    override fun invoke(index: Int): String = if (classId == 0) "• " else "${index + 1}. "
}
