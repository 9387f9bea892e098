// Stand-in for androidx.compose.material3's tooltip state: whether the tooltip shows.
package androidx.compose.material3

interface TooltipState {
    val isVisible: Boolean

    fun show()

    fun dismiss()
}

class TooltipStateImpl(initialIsVisible: Boolean = false) : TooltipState {
    override var isVisible = initialIsVisible
        private set

    /**
     * show returns at once here, and the tooltip stays until dismiss; the library's show suspends,
     * and a non-persistent tooltip hides after a timeout.
     */
    override fun show() {
        isVisible = true
    }

    override fun dismiss() {
        isVisible = false
    }
}
