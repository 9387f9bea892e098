package tachiyomi.i18n

import app.komikku.beta.R
import dev.icerock.moko.resources.StringResource

/**
 * The app's string keys as moko-resources StringResources over the Android string ids.
 */
object MR {
    object strings {
        val app_name: StringResource = StringResource(R.string.app_name)
        val information_required_plain: StringResource = StringResource(R.string.information_required_plain)
        val action_add_repo_message: StringResource = StringResource(R.string.action_add_repo_message)
    }
}
