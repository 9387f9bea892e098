/*
 * Exposes the app's string and plural resources as moko-resources values, grouped under MR.strings
 * and MR.plurals. Each value carries only an Android resource id. The text is looked up later,
 * when a caller hands the value to the LocalizeKt functions, which pass its resourceId to the
 * context.
 */
package tachiyomi.i18n

import app.komikku.beta.R
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

/**
 * The app's base strings and plurals as moko-resources values, each wrapping the R key of the
 * same name.
 */
object MR {
    /**
     * A new entry needs a matching R.string resource, since each value refers to it by the same
     * name and will not compile without it.
     */
    object strings {
        val app_name: StringResource = StringResource(R.string.app_name)
        val unknown: StringResource = StringResource(R.string.unknown)
        val ongoing: StringResource = StringResource(R.string.ongoing)
        val completed: StringResource = StringResource(R.string.completed)
        val licensed: StringResource = StringResource(R.string.licensed)
        val publishing_finished: StringResource = StringResource(R.string.publishing_finished)
        val cancelled: StringResource = StringResource(R.string.cancelled)
        val on_hiatus: StringResource = StringResource(R.string.on_hiatus)
        val pref_incognito_mode: StringResource = StringResource(R.string.pref_incognito_mode)
        val logout_title: StringResource = StringResource(R.string.logout_title)
        val information_required_plain: StringResource = StringResource(R.string.information_required_plain)
        val action_add_repo_message: StringResource = StringResource(R.string.action_add_repo_message)
        val error_repo_exists: StringResource = StringResource(R.string.error_repo_exists)
        val error_category_exists: StringResource = StringResource(R.string.error_category_exists)
        val manga_interval_expected_update: StringResource = StringResource(R.string.manga_interval_expected_update)
        val manga_interval_expected_update_null: StringResource = StringResource(R.string.manga_interval_expected_update_null)
        val manga_interval_custom_amount: StringResource = StringResource(R.string.manga_interval_custom_amount)
    }

    /**
     * day is a plural, so it goes to pluralStringResource together with a quantity, not to
     * stringResource.
     */
    object plurals {
        val day: PluralsResource = PluralsResource(R.plurals.day)
    }
}
