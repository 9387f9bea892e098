package eu.kanade.presentation.manga

import eu.kanade.domain.ui.model.AppTheme

/**
 * Key functions of lists; [classId] 19 keys an app theme by its name.
 */
class MangaScreenKtExternalSyntheticLambda12(val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = "theme-" + (p1 as AppTheme).name
}
