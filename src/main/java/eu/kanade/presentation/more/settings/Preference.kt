/*
 * Models a settings list as a sealed hierarchy, so a when over it needs no else branch. An item
 * has a title and an optional subtitle, and a group has a title and an ordered list of items.
 */
package eu.kanade.presentation.more.settings

import tachiyomi.core.common.preference.Preference as PreferenceData

/** What a settings screen lists: items, and groups of items under a title. */
sealed class Preference {
    abstract val title: String

    sealed class PreferenceItem : Preference() {
        abstract override val title: String

        abstract val subtitle: String?

        /** A plain item; pressing it runs [onClick]. */
        data class TextPreference(
            override val title: String,
            override val subtitle: String? = null,
            val onClick: (() -> Unit)? = null,
        ) : PreferenceItem()

        /** An on/off item stored in [preference]; pressing it turns it over. */
        data class SwitchPreference(
            val preference: PreferenceData<Boolean>,
            override val title: String,
            override val subtitle: String? = null,
        ) : PreferenceItem()
    }

    /**
     * A group holds only items and never other groups, so the nesting is one level deep.
     */
    data class PreferenceGroup(
        override val title: String,
        val preferenceItems: List<PreferenceItem>,
    ) : Preference()
}
