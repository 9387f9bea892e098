// Stand-in for voyager's Navigator: a back stack of screens.
package cafe.adriel.voyager.navigator

import cafe.adriel.voyager.core.screen.Screen

open class Navigator(initial: List<Screen> = emptyList()) {
    private val stack = initial.toMutableList()

    val items: List<Screen> get() = stack.toList()

    val lastItemOrNull: Screen? get() = stack.lastOrNull()

    open fun push(item: Screen) {
        stack.add(item)
    }

    open fun pop(): Boolean {
        if (stack.size <= 1) return false
        stack.removeAt(stack.lastIndex)
        return true
    }
}
