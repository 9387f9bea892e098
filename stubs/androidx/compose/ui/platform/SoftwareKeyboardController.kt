// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController: shows and hides the
// on-screen keyboard (here: keeps whether it is shown).
package androidx.compose.ui.platform

interface SoftwareKeyboardController {
    fun show()

    fun hide()
}
