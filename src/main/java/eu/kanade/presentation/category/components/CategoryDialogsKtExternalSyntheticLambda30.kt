/*
 * A composable lambda that draws a dialog field's supporting text, chosen from flag and state.
 * With classId 1 it hands the whole job to HomeScreenLambda15 along with the repo-exists message.
 * With any other classId it draws the category text itself.
 */
package eu.kanade.presentation.category.components

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda15
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.LocalizeKt

/**
 * Supporting text of a name field in a dialog, "Required" unless the name is taken. [classId] 0
 * is a category name field, whose state says whether the name already exists; 1 is the repo URL
 * field, whose state is the typed URL.
 */
class CategoryDialogsKtExternalSyntheticLambda30(val flag: Boolean, val state: MutableState<*>, val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only classId 1 delegates; every other value takes the category path below.
        if (classId == 1) return HomeScreenLambda15(flag, MR.strings.error_repo_exists, state).invoke(composerArg, changedArg)
        val composer = composerArg as ComposerImpl
        // The exists message needs both the state and the flag to be true; a true state with a
        // false flag still shows the required text. The state must hold a Boolean, or this cast
        // throws.
        val resource = if ((state.value as Boolean) && flag) MR.strings.error_category_exists else MR.strings.information_required_plain
        TextKt.Text_Nvy7gAk(
            LocalizeKt.stringResource(resource, composer),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
        // Returns Unit because the two-argument function type requires a result.
        return Unit
    }
}

/** The same supporting text under the name the add-repo dialog uses. */
typealias CategoryDialogsKtLambda30 = CategoryDialogsKtExternalSyntheticLambda30
