/*
 * Holds the reader's preference store and the tap-inversion choices, each with its title.
 */
package eu.kanade.tachiyomi.ui.reader.setting

import tachiyomi.core.common.preference.PreferenceStore

/** The reader settings. */
class ReaderPreferences(val preferenceStore: PreferenceStore) {
    /** Which tap directions are swapped. */
    enum class TappingInvertMode(val titleRes: Int, val shouldInvertHorizontal: Boolean = false, val shouldInvertVertical: Boolean = false) {
        /**
         * NONE flips neither axis, HORIZONTAL and VERTICAL flip one each, and BOTH flips both.
         */
        NONE(app.komikku.beta.R.string.tapping_inverted_none),
        HORIZONTAL(app.komikku.beta.R.string.tapping_inverted_horizontal, shouldInvertHorizontal = true),
        VERTICAL(app.komikku.beta.R.string.tapping_inverted_vertical, shouldInvertVertical = true),
        BOTH(app.komikku.beta.R.string.tapping_inverted_both, shouldInvertHorizontal = true, shouldInvertVertical = true),
    }
}
