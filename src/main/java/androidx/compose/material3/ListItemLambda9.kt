/*
 * Places the parts of a list item row during layout. The leading element goes at leadingX,
 * followed by a text column of overline, headline and supporting stacked in that order, and the
 * trailing element sits against the right edge minus trailingPadding. With topAligned, every part
 * starts at topPadding; otherwise leading, trailing and the text column as a whole are each
 * centred within containerHeight.
 */
package androidx.compose.material3

import androidx.compose.material.`ButtonKt$$ExternalSyntheticOutline0`
import androidx.compose.ui.layout.OuterPlacementScope
import androidx.compose.ui.layout.Placeable

class ListItemLambda9(
    @JvmField val leading: Placeable?,
    @JvmField val leadingX: Int,
    @JvmField val topAligned: Boolean,
    @JvmField val topPadding: Int,
    @JvmField val headline: Placeable?,
    @JvmField val overline: Placeable?,
    @JvmField val supporting: Placeable?,
    @JvmField val containerHeight: Int,
    @JvmField val trailing: Placeable?,
    @JvmField val containerWidth: Int,
    @JvmField val trailingPadding: Int
) : Function1<OuterPlacementScope, Unit> {

    // Places leading, the stacked texts (overline, headline, supporting) and trailing,
    // either at the top padding or vertically centered.
    override fun invoke(scope: OuterPlacementScope) {
        val leading = leading
        val leadingX = leadingX
        val topAligned = topAligned
        val topPadding = topPadding
        val height = containerHeight
        // A null placeable is skipped, so any of the five parts may be absent.
        if (leading != null) {
            scope.placeRelative(
                leading,
                leadingX,
                if (topAligned) topPadding
                else `ButtonKt$$ExternalSyntheticOutline0`.m(1, 0.0f, (height - leading.height) / 2.0f)
            )
        }
        // The text column starts where leading ends; with leadingX 16 and a leading 40 wide it
        // starts at 56, and without leading it starts at leadingX.
        val contentX = leadingX + (leading?.width ?: 0)
        val headline = headline
        val overline = overline
        val supporting = supporting
        // For centring, the three text heights are summed with 0 for any that are missing. For
        // example, containerHeight 72 with headline 20 and supporting 16 gives (72 - 36) / 2.0f =
        // 18.0f as the value passed on.
        val contentY = if (topAligned) {
            topPadding
        } else {
            `ButtonKt$$ExternalSyntheticOutline0`.m(
                1, 0.0f,
                (height - ((headline?.height ?: 0) + (overline?.height ?: 0) + (supporting?.height ?: 0))) / 2.0f
            )
        }
        if (overline != null) {
            scope.placeRelative(overline, contentX, contentY)
        }
        // Each text line starts below the previous one, so with no overline the headline sits at
        // contentY.
        val headlineY = contentY + (overline?.height ?: 0)
        if (headline != null) {
            scope.placeRelative(headline, contentX, headlineY)
        }
        val supportingY = headlineY + (headline?.height ?: 0)
        if (supporting != null) {
            scope.placeRelative(supporting, contentX, supportingY)
        }
        val trailing = trailing
        if (trailing != null) {
            // Trailing is right-aligned: containerWidth 360, trailingPadding 16 and a width of 24
            // give x = 320.
            scope.placeRelative(
                trailing,
                containerWidth - trailingPadding - trailing.width,
                if (!topAligned) `ButtonKt$$ExternalSyntheticOutline0`.m(1, 0.0f, (height - trailing.height) / 2.0f)
                else topPadding
            )
        }
    }
}
