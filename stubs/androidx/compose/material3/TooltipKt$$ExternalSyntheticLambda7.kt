// Stand-in for the R8 lambda class TooltipKt$$ExternalSyntheticLambda7 as the app uses it: a
// value-change callback that writes the new value into the state it holds.
package androidx.compose.material3

import androidx.compose.runtime.MutableState

class `TooltipKt$$ExternalSyntheticLambda7`(val state: MutableState<*>, val classId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}
