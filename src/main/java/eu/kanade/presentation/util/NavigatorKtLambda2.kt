/*
 * Returns half the given height with integer division, so 301 gives 150; classId does not change
 * the result.
 */
package eu.kanade.presentation.util

/**
 * Offsets for vertical slide transitions; [classId] 10 and 11 slide in from and out to half the
 * content's height.
 */
class NavigatorKtLambda2(val classId: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = (fullHeight as Int) / 2
}
