/*
 * Gives the more tab its own navigator, remembered across recompositions, and shows the screen on
 * top of it. A SearchableSettings screen draws itself; anything else falls back to the more
 * screen, whose settings button pushes the main settings onto that navigator.
 */
package eu.kanade.tachiyomi.ui.more

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.tab.TabOptions
import eu.kanade.presentation.more.MoreScreen
import eu.kanade.presentation.more.settings.screen.SearchableSettings
import eu.kanade.presentation.more.settings.screen.SettingsMainScreen
import eu.kanade.presentation.util.Tab
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The more tab of the home screen: the more screen, and the settings screens it opens on top of
 * it (the tab's own navigator holds them).
 */
object MoreTab : Tab {
    /**
     * Deserialization hands back the one MoreTab instance.
     */
    private fun readResolve(): Any = MoreTab

    /**
     * The tab's index is 4 and its title is the label_more string.
     */
    override fun getOptions(composer: ComposerImpl, changed: Int): TabOptions =
        TabOptions(4.toUShort(), StringResources_androidKt.stringResource(R.string.label_more, composer, 0))

    override fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1165452994)
        // Created on the first composition only and then reused, so pushed screens survive
        // recomposition.
        var navigator = composer.rememberedValue()
        if (navigator === Composer.Empty) {
            navigator = Navigator()
            composer.updateRememberedValue(navigator)
        }
        navigator as Navigator
        // Screens below read this navigator through LocalNavigator, so their pushes land on the
        // tab's stack.
        composer.provide(arrayOf(LocalNavigator provides navigator)) {
            // Each screen keeps what it remembers under its own key.
            val screen = navigator.lastItemOrNull
            // With nothing pushed the key is "more".
            composer.startMovableGroup(-1, screen?.key ?: "more")
            when (screen) {
                is SearchableSettings -> screen.Content(composer, 0)
                else -> MoreScreen.Content(
                    Injekt.get<PreferenceStore>().getBoolean("incognito_mode", false),
                    { navigator.push(SettingsMainScreen) },
                    composer,
                    0,
                )
            }
            composer.endMovableGroup()
        }
        // Closes the restart group opened at the top; the start and end calls must stay paired.
        composer.endRestartGroup()
    }
}
