// Stand-in for voyager-tab-navigator: tabs with their options, the navigator holding the current
// tab, and the composition local through which tab content reaches it.
package cafe.adriel.voyager.navigator.tab

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal
import cafe.adriel.voyager.core.screen.Screen
import java.io.Serializable

class TabOptions(val index: UShort, val title: String, val icon: Any? = null)

interface Tab : Screen, Serializable {
    /** The composable options getter in its JVM form. */
    fun getOptions(composer: ComposerImpl, changed: Int): TabOptions

    /** The tab's content. */
    fun Content(composer: ComposerImpl, changed: Int)
}

class TabNavigator(initial: Tab) {
    var current: Tab = initial
}

val LocalTabNavigator = StaticProvidableCompositionLocal<TabNavigator> { error("CompositionLocal LocalTabNavigator not present") }
