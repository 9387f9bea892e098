/*
 * Each theme constant carries the string resource id that is shown as its title.
 */
package eu.kanade.domain.ui.model

import app.komikku.beta.R

/**
 * The app's colour themes, each with its title.
 */
enum class AppTheme(val titleRes: Int) {
    DEFAULT(R.string.theme_default),
    MONET(R.string.theme_monet),
    CUSTOM(R.string.theme_custom),
}
