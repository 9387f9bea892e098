/*
 * Emits either the home scaffold or a single navigation icon, depending on which constructor built
 * the instance, when Compose calls it with a composer and changed flags. The first constructor
 * stores a PreferenceMutableState and a TabNavigator and sets classId 0. The second stores a
 * HomeScreen and a Tab and sets classId 1, which invoke handles as anything other than 0. The
 * scaffold branch hands the same state to two HomeScreenLambda4 slots and the navigator to a
 * HomeScreenLambda6 content slot.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import cafe.adriel.voyager.navigator.tab.TabNavigator
import eu.kanade.core.preference.PreferenceMutableState
import eu.kanade.presentation.util.Tab
import tachiyomi.presentation.core.components.material.ScaffoldKt

/**
 * Composable content lambda of [HomeScreen]; [classId] selects the scaffold or a navigation icon.
 */
class HomeScreenLambda2 : (Any?, Any?) -> Any? {
    val classId: Int
    val first: Any?
    val second: Any?

    constructor(state: PreferenceMutableState<*>, navigator: TabNavigator) {
        classId = 0
        first = state
        second = navigator
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val state = first as PreferenceMutableState<*>
                val navigator = second as TabNavigator
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The scaffold is emitted only when shouldExecute agrees, given the force bit and
                // whether the low two flag bits differ from 2. Otherwise the previous output is
                // kept.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val insets = OffsetKt.`WindowInsets$default`(0, 14)
                    // The two HomeScreenLambda4 slots read one preference state and differ only in
                    // their selector, 0 or 1. Each rememberComposableLambda key is a fixed
                    // constant, so each wrapped lambda is kept across recompositions.
                    ScaffoldKt.Scaffold_e6lDHHw(
                        null,
                        null,
                        null,
                        Thread_jvmKt.rememberComposableLambda(492385796, HomeScreenLambda4(state, 0), composer),
                        Thread_jvmKt.rememberComposableLambda(1758456581, HomeScreenLambda4(state, 1), composer),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        insets,
                        Thread_jvmKt.rememberComposableLambda(1044472822, HomeScreenLambda6(navigator, 0), composer),
                        composer,
                        27648,
                        999,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val screen = first as HomeScreen
                val tab = second as Tab
                val composer = composerArg as GapComposer
                // Calls NavigationIconItem again with the forced changed bit 1; changedArg is
                // ignored in this branch.
                screen.NavigationIconItem(tab, composer, Updater.updateChangedFlags(1))
            }
        }
        return Unit
    }

    constructor(screen: HomeScreen, tab: Tab, unused: Int) {
        classId = 1
        first = screen
        second = tab
    }
}
