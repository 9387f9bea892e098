/*
 * Forwards a clicked item to onClickItem and returns Unit; a null item throws.
 */
package exh.recs

/** Opens a recommended entry: hands the clicked item to [onClickItem]. */
class RecommendsScreenLambda3(private val onClickItem: (Any) -> Unit) {
    operator fun invoke(p0: Any?): Any? {
        onClickItem(p0!!)
        return Unit
    }
}
