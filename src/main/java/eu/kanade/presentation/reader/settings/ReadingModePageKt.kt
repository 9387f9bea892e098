/*
 * Builds the tap zone part of the reader's reading mode settings: a titled list of tap zone
 * layouts, then, unless tapping is disabled, a titled list of tapping invert modes. Each option is
 * a text button marked with a check when it is the current choice. Presses only report the new
 * choice through the callbacks; the highlighted option changes when the caller passes new values.
 */
package eu.kanade.presentation.reader.settings

import androidx.compose.runtime.updateScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences
import exh.debug.SettingsDebugLambda
import eu.kanade.presentation.util.plainText

/** The reading mode page of the reader settings. */
object ReadingModePageKt {
    /**
     * The position in this array is the tap zone value: it is what onSelect receives and what
     * selected is compared with. The last entry, disabled, hides the invert section, so new
     * layouts must be added before it.
     */
    private val tapZones = intArrayOf(
        R.string.label_default,
        R.string.tap_zones_l_shaped,
        R.string.tap_zones_kindlish,
        R.string.tap_zones_edge,
        R.string.tap_zones_right_and_left,
        R.string.tap_zones_disabled,
    )

    /**
     * The tap zone layouts (the [selected] one marked; pressing one hands its index to [onSelect])
     * and, unless tapping is off, the invert modes ([invertMode] marked; pressing one hands it to
     * [onInvert]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TapZonesItems(selected: Int, onSelect: Function1<*, *>, invertMode: ReaderPreferences.TappingInvertMode, onInvert: Function1<*, *>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1839203722)
        plainText(StringResources_androidKt.stringResource(R.string.label_tap_zones, composer, 0), composer)
        tapZones.forEachIndexed { index, title ->
            option(StringResources_androidKt.stringResource(title, composer, 0), index == selected, { (onSelect as Function1<Any?, Any?>)(index) }, composer)
        }
        // With six entries lastIndex is 5. Selected 5 hides the invert options; any other value
        // shows them, even one outside 0..5.
        if (selected != tapZones.lastIndex) {
            plainText(StringResources_androidKt.stringResource(R.string.pref_read_with_tapping_inverted, composer, 0), composer)
            // Invert modes are listed in their declared order, and onInvert receives the enum
            // value itself rather than an index.
            for (mode in ReaderPreferences.TappingInvertMode.entries) {
                option(StringResources_androidKt.stringResource(mode.titleRes, composer, 0), mode == invertMode, { (onInvert as Function1<Any?, Any?>)(mode) }, composer)
            }
        }
        composer.endRestartGroup()?.updateScope(SettingsDebugLambda(onSelect, invertMode, onInvert, selected, 14))
    }

    /**
     * A title T becomes "T ✓" when selected; the check mark is the only visual difference between
     * options.
     */
    private fun option(title: String, selected: Boolean, onClick: Function0<*>, composer: ComposerImpl) =
        ButtonKt.TextButton(onClick, true, { _: Any?, c: Any?, _: Any? -> plainText(if (selected) "$title ✓" else title, c as ComposerImpl) }, composer, 0)
}
