/*
 * Hosts the home screen's tabs and the bars that switch between them. Content keeps one
 * TabNavigator (starting on the first tab) and one preference-backed label state in the slot
 * table. It then provides the navigator through LocalTabNavigator so the item composables below
 * can read and set the current tab. Bar and rail items compare each tab with the navigator's
 * current tab to mark the selected one, and set it on click; their icon and label both come from
 * the tab's own options. isTabletUi decides which of the two bar kinds is drawn.
 */
package eu.kanade.tachiyomi.ui.home

import android.preference.PreferenceManager
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import eu.kanade.core.preference.PreferenceMutableState
import eu.kanade.presentation.util.Tab
import eu.kanade.tachiyomi.ui.browse.BrowseTab
import eu.kanade.tachiyomi.ui.history.HistoryTab
import eu.kanade.tachiyomi.ui.more.MoreTab
import java.io.Serializable

/**
 * The home screen: the tabs whose content the app holds, with a bottom navigation bar on phones
 * and a navigation rail on tablets. The "show bottom bar labels" preference decides whether
 * unselected tabs show their labels.
 */
object HomeScreen : Screen, Serializable {
    /**
     * Java deserialization goes through this and gets the one existing instance back, not a copy.
     */
    private fun readResolve(): Any = HomeScreen

    /**
     * This order is the order of items in both the bar and the rail, and the first entry is the
     * tab the home screen opens on.
     */
    val tabs: List<Tab> = listOf(HistoryTab, BrowseTab, MoreTab)

    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1452468420)
        val context = LocalContext.current(composer)
        // Remembered so the current tab survives recomposition; a new navigator on each pass would
        // reset to the first tab.
        var navigator = composer.rememberedValue()
        if (navigator === Composer.Empty) {
            navigator = TabNavigator(tabs.first())
            composer.updateRememberedValue(navigator)
        }
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            // Backed by the default shared preferences under this key, with true as the value
            // while the key has never been written.
            state = PreferenceMutableState(
                PreferenceManager.getDefaultSharedPreferences(context),
                "pref_show_bottom_bar_labels",
                true,
            )
            composer.updateRememberedValue(state)
        }
        // The navigator must be provided before the bars compose, since NavigationBarItem and
        // NavigationRailItem read it through LocalTabNavigator.
        composer.provide(arrayOf(LocalTabNavigator provides navigator as TabNavigator)) {
            HomeScreenLambda2(state as PreferenceMutableState<*>, navigator).invoke(composer, changed)
        }
        composer.endRestartGroup()
    }

    /** A tablet (smallest width 720 dp and more) shows the rail instead of the bottom bar. */
    fun isTabletUi(composer: ComposerImpl): Boolean =
        LocalContext.current(composer).resources.configuration.smallestScreenWidthDp >= 720

    fun NavigationBarItem(scope: RowScope, tab: Tab, alwaysShowLabel: Boolean, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1321395390)
        // The item is selected exactly when this tab is the navigator's current tab, and a click
        // makes it current, which is the tab the content slot composes.
        val navigator = LocalTabNavigator.current(composer)
        NavigationBarKt.NavigationBarItem(
            scope,
            navigator.current == tab,
            { navigator.current = tab },
            Thread_jvmKt.rememberComposableLambda(1281093539, HomeScreenLambda2(this, tab, 0), composer),
            null,
            true,
            Thread_jvmKt.rememberComposableLambda(-1193495549, tabLabel(tab), composer),
            alwaysShowLabel,
            composer,
            0,
            0,
        )
        // Registers how to recompose this item alone, with the same scope, tab and label flag,
        // when only its own reads change.
        composer.endRestartGroup()?.updateScope(HomeScreenLambda24(this, scope, tab, alwaysShowLabel, changed, 0))
    }

    fun NavigationRailItem(tab: Tab, alwaysShowLabel: Boolean, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1758446522)
        // Reads the same navigator as the bar item, so the rail and the bar always agree on the
        // selected tab.
        val navigator = LocalTabNavigator.current(composer)
        NavigationRailKt.NavigationRailItem(
            navigator.current == tab,
            { navigator.current = tab },
            Thread_jvmKt.rememberComposableLambda(-2075009159, HomeScreenLambda2(this, tab, 0), composer),
            null,
            true,
            Thread_jvmKt.rememberComposableLambda(-380548391, tabLabel(tab), composer),
            alwaysShowLabel,
            composer,
            0,
            0,
        )
        composer.endRestartGroup()?.updateScope(HomeScreenLambda15(this, tab, alwaysShowLabel, 0))
    }

    fun NavigationIconItem(tab: Tab, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1957374305)
        // The options are read anew on each composition, and the title doubles as the icon's
        // content description.
        val options = tab.getOptions(composer, 0)
        IconKt.Icon_ww6aTOc(options.icon, options.title, null, 0L, composer, 0, 4)
        composer.endRestartGroup()?.updateScope(HomeScreenLambda2(this, tab, 0))
    }

    /**
     * Builds the label slot: a Text of the tab's title, taken from getOptions each time the label
     * composes.
     */
    private fun tabLabel(tab: Tab): (Any?, Any?) -> Any? = { composer, _ ->
        val c = composer as ComposerImpl
        TextKt.Text_Nvy7gAk(
            tab.getOptions(c, 0).title,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            c, 0, 3120, 120830,
        )
    }
}
