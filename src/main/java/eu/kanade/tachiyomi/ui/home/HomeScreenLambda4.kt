/*
 * Draws the home screen's navigation chrome from one of two slot objects, chosen by classId. Both
 * slots are composed on every layout, but each checks HomeScreen.isTabletUi and draws only in its
 * own case, so at any width exactly one of the bottom bar and the rail appears. The label flag is
 * read from the preference state once per invocation and passed to every item.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.runtime.ComposerImpl
import eu.kanade.core.preference.PreferenceMutableState

/**
 * The bar slots of [HomeScreen]'s scaffold; [classId] 0 is the bottom navigation bar (phones),
 * 1 the navigation rail (tablets). The state is the "show bottom bar labels" preference.
 */
class HomeScreenLambda4(val state: PreferenceMutableState<*>, val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        // The state must hold a Boolean, or this cast throws ClassCastException.
        val alwaysShowLabel = state.value as Boolean
        when (classId) {
            0 -> {
                composer.startReplaceGroup(-1070935170)
                // For example, a device 600 dp wide draws the bar here, while the rail slot draws
                // nothing.
                if (!HomeScreen.isTabletUi(composer)) {
                    NavigationBarKt.NavigationBar(
                        null,
                        { scope: Any?, c: Any?, _: Any? ->
                            for (tab in HomeScreen.tabs) {
                                HomeScreen.NavigationBarItem(scope as RowScope, tab, alwaysShowLabel, c as ComposerImpl, 0)
                            }
                        },
                        composer,
                        0,
                        1,
                    )
                }
                composer.end(false)
            }

            else -> {
                composer.startReplaceGroup(-1070733437)
                if (HomeScreen.isTabletUi(composer)) {
                    NavigationRailKt.NavigationRail(
                        null,
                        null,
                        { _: Any?, c: Any?, _: Any? ->
                            for (tab in HomeScreen.tabs) {
                                HomeScreen.NavigationRailItem(tab, alwaysShowLabel, c as ComposerImpl, 0)
                            }
                        },
                        composer,
                        0,
                        3,
                    )
                }
                // The replace group is closed in both outcomes, so the group structure is the same
                // whether or not the rail was drawn.
                composer.end(false)
            }
        }
        return Unit
    }
}
