package eu.kanade.tachiyomi.ui.manga

import androidx.compose.ui.graphics.Color

/**
 * The palette screen's item content, merged by R8: classId 3 is one colour swatch, value its
 * packed colour. Run as a list item (scope, composer, changed), it gives the colour it shows.
 */
class `PaletteScreen$$ExternalSyntheticLambda3`(val value: Long, val classId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (classId) {
        3 -> Color(value.toULong())
        else -> Color.Unspecified
    }
}
