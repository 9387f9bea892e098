/*
 * Composes the home screen's current tab inside a movable group keyed by that tab's key. Switching
 * tabs therefore replaces the group, instead of letting the new tab reuse the old tab's slots. The
 * padding argument is not read.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.runtime.ComposerImpl
import cafe.adriel.voyager.navigator.tab.TabNavigator

/**
 * The content slot of [HomeScreen]'s scaffold: the current tab's content, in a group keyed by
 * the tab so each tab keeps its own remembered values.
 */
class HomeScreenLambda6(val navigator: TabNavigator, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        val tab = navigator.current
        // Without the key, a slot remembered by one tab's content, such as HistoryTab's model,
        // would sit at the same position the next tab's content reads after a switch.
        composer.startMovableGroup(-1434413432, tab.key)
        tab.Content(composer, 0)
        composer.endMovableGroup()
        return Unit
    }
}
