/*
 * Gives every settings screen a shared layout. An implementing screen supplies a title resource
 * and a preference list, and the default Content draws, in order, a back button, that title and
 * the list. Screens that override Content, such as the advanced and data screens, call it first
 * and then add their own rows below it.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.presentation.more.settings.PreferenceScreenKt

/**
 * A settings screen whose entries can be found by search: its title and the preferences it lists.
 */
interface SearchableSettings : Screen {
    fun getTitleRes(): Int

    fun getPreferences(composer: ComposerImpl): List<Preference>

    /** The back arrow (back to the screen before; the security screen's own), the title and the list. */
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1729150104)
        val navigator = LocalNavigator.current(composer)
        // The security screen is matched by identity, so only that object gets its own back icon.
        val navigateUp = if (this === SettingsSecurityScreen) ComposableSingletonsSettingsSecurityScreenKt.lambda1203105165 else lambda7
        // Back pops the navigator; if no navigator is in scope, the tap does nothing.
        ButtonKt.TextButton({ navigator?.pop() }, true, { _: Any?, c: Any?, _: Any? -> navigateUp(c, 0) }, composer, 0)
        settingsLabel(getTitleRes(), composer)
        PreferenceScreenKt.PreferenceScreen(getPreferences(composer), Modifier, PaddingValues(), composer, 0)
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }

    companion object {
        /** The key of the entry to highlight when the next settings screen opens. */
        var highlightKey: String? = null
    }
}
