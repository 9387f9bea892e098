package eu.kanade.presentation.category.components

import androidx.compose.runtime.MutableState
import eu.kanade.tachiyomi.ui.home.HomeScreenLambda15
import tachiyomi.i18n.MR

/**
 * Supporting text of a name field in a dialog; [classId] 1 is the repo URL field: "Required"
 * until a name is typed.
 */
class CategoryDialogsKtLambda30(val flag: Boolean, val state: MutableState<*>, val classId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? =
        HomeScreenLambda15(flag, MR.strings.information_required_plain, state).invoke(composerArg, changedArg)
}
