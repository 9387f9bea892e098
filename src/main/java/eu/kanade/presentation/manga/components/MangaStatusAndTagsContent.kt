/*
 * Emits, in order, a localized status word, an optional incognito glasses icon after a dot
 * separator, a second dot separator, an optional warning icon, and finally a clickable label text.
 * The whole body is gated by composer.shouldExecute and is skipped as a group otherwise. Each
 * conditional branch opens and closes its own replace group, and the two remembered click handlers
 * for the label are read from consecutive slots. For these reasons the calls inside invoke must
 * keep their current sequence.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.VectorProperty
import androidx.core.view.WindowCompat
import androidx.glance.layout.BoxKt
import app.komikku.beta.R
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.LocalizeKt
import tachiyomi.presentation.core.util.ModifierKt

/**
 * status is compared against 1 to 6; textState and shownState are only handed to the long-click
 * action and are never read here.
 */
class MangaStatusAndTagsContent(
    val status: Long,
    val isIncognito: Boolean,
    val isWarning: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val textState: MutableState<*>,
    private val shownState: MutableState<*>,
) : Function2<GapComposer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: GapComposer, changed: Int) {
        val modifier = MangaInfoHeaderKt.DefaultTagChipModifier
        // The body runs only if shouldExecute allows it. The second argument is false only when
        // the low two bits of changed equal 2 (for example changed = 2 or 6), and true for values
        // such as 0, 1 or 3.
        if (composer.shouldExecute(
                changed and 1,
                (changed and 3) != 2,
            )
        ) {
            // Any status outside 1 to 6, including 0 and negative values, falls through to the
            // unknown string.
            val statusText = when (status) {
                1L -> {
                    // Each branch wraps its string lookup in a replace group with its own key and
                    // closes it before yielding the text. A status change therefore replaces that
                    // group rather than reusing the slots of another branch.
                    composer.startReplaceGroup(2143342419)
                    val text = LocalizeKt.stringResource(MR.strings.ongoing, composer)
                    composer.end(false)
                    text
                }
                2L -> {
                    composer.startReplaceGroup(2143345109)
                    val text = LocalizeKt.stringResource(MR.strings.completed, composer)
                    composer.end(false)
                    text
                }
                3L -> {
                    composer.startReplaceGroup(2143347828)
                    val text = LocalizeKt.stringResource(MR.strings.licensed, composer)
                    composer.end(false)
                    text
                }
                4L -> {
                    composer.startReplaceGroup(2143350879)
                    val text = LocalizeKt.stringResource(MR.strings.publishing_finished, composer)
                    composer.end(false)
                    text
                }
                5L -> {
                    composer.startReplaceGroup(2143353941)
                    val text = LocalizeKt.stringResource(MR.strings.cancelled, composer)
                    composer.end(false)
                    text
                }
                6L -> {
                    composer.startReplaceGroup(2143356693)
                    val text = LocalizeKt.stringResource(MR.strings.on_hiatus, composer)
                    composer.end(false)
                    text
                }
                else -> {
                    composer.startReplaceGroup(2143358771)
                    val text = LocalizeKt.stringResource(MR.strings.unknown, composer)
                    composer.end(false)
                    text
                }
            }
            // The status text is always emitted first, before any icon.
            TextKt.Text_Nvy7gAk(
                statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 24960, 241662,
            )

            // In incognito mode this adds a dot separator and the glasses icon. The icon is
            // described by the incognito preference string, sized 16 with 4 of padding, and tinted
            // with the theme's primary color.
            if (isIncognito) {
                composer.startReplaceGroup(2019830703)
                DotSeparatorTextKt.DotSeparatorText(null, composer, 0)
                IconKt.Icon_ww6aTOc_2(
                    VectorProperty.rememberVectorPainter(
                        WindowCompat.vectorResource(R.drawable.ic_glasses_with_hat_24dp, composer),
                        composer,
                    ),
                    LocalizeKt.stringResource(MR.strings.pref_incognito_mode, composer),
                    SizeKt.size_3ABfNKs(OffsetKt.`padding_qDBjuR0$default`(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11), 16f),
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
                    composer,
                    392,
                    0,
                )
                composer.end(false)
            } else {
                // An empty group with its own key pairs with the incognito branch, so toggling
                // isIncognito replaces one group with the other.
                composer.startReplaceGroup(2020293905)
                composer.end(false)
            }

            // This separator is emitted regardless of the flags, so it always sits between the
            // status part and the warning icon or label.
            DotSeparatorTextKt.DotSeparatorText(null, composer, 0)

            // The warning icon has no content description and uses the theme's error color;
            // otherwise an empty group is emitted for the same reason as above.
            if (isWarning) {
                composer.startReplaceGroup(2020388796)
                IconKt.Icon_ww6aTOc(
                    BoxKt.getWarning(),
                    null,
                    SizeKt.size_3ABfNKs(OffsetKt.`padding_qDBjuR0$default`(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11), 16f),
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).error,
                    composer,
                    432,
                    0,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(2020716497)
                composer.end(false)
            }

            // Remembered slots are read by position, so these two lookups must keep this order.
            // The long-click action is rebuilt only on first composition, when the slot holds Empty,
            // or when label changes.
            val labelChanged = composer.changed(label)
            var onLabelLongClick = composer.rememberedValue()
            if (labelChanged || onLabelLongClick === Composer.Empty) {
                // Only label is compared, so textState and shownState are the ones captured when
                // the action was last rebuilt.
                onLabelLongClick = MangaInfoHeaderClickAction(label, textState, shownState, 4)
                composer.updateRememberedValue(onLabelLongClick)
            }
            // The click wrapper is rebuilt only when onClick changes, so it always calls the
            // current callback.
            val onClickChanged = composer.changed(onClick)
            var onLabelClick = composer.rememberedValue()
            if (onClickChanged || onLabelClick === Composer.Empty) {
                onLabelClick = { onClick() }
                composer.updateRememberedValue(onLabelClick)
            }
            // Both remembered values come back untyped from the slot table, hence the casts.
            // onLabelLongClick is passed first and onLabelClick second to clickableNoIndication.
            TextKt.Text_Nvy7gAk(
                label,
                ModifierKt.clickableNoIndication(Modifier, onLabelLongClick as () -> Unit, onLabelClick as () -> Unit),
                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 24960, 241660,
            )
        } else {
            // When the body is skipped, none of it runs and the output from its last execution
            // stays in place.
            composer.skipToGroupEnd()
        }
    }
}
