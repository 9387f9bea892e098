// Stand-in for the R8 class merged under this name: top-bar action rows (id 3: the history
// screen's actions — "Select" always, "Delete all history" when [hasHistory]).
package androidx.compose.material3

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class `SliderKt$$ExternalSyntheticLambda0`(
    val hasHistory: Boolean,
    val onDeleteAll: Function<*>,
    val onSelect: Function<*>,
    val classId: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        action("Select", onSelect, c)
        if (hasHistory) action("Delete all history", onDeleteAll, c)
        return Unit
    }

    private fun action(label: String, onClick: Function<*>, composer: ComposerImpl) {
        RowKt.Row(
            ClickableKt.`clickable$default`(Modifier, true, onClick as Function0<*>),
            { _: Any?, c: Any?, _: Any? -> IconKt.Icon_ww6aTOc(null, label, null, 0L, c as ComposerImpl, 0, 4) },
            composer,
            0,
        )
    }
}
