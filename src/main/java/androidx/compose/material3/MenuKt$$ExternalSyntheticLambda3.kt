/*
 * Bundles twelve two-argument composable bodies into one class: each takes a composer as p1 and a
 * changed-flags Int as p2, and invoke picks the body by the stored id. Constructors store a
 * Boolean in f$2 and three other values in f$1, f$3 and f$5, and each branch casts those back
 * before calling a composable. Ids 0 and 4 build content inline and may skip through
 * shouldExecute. The other branches forward the captured values to a named composable with a fixed
 * value from updateChangedFlags and never read p2.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material.`ButtonKt$$ExternalSyntheticOutline0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import eu.kanade.presentation.browse.SourcesFilterHeader
import eu.kanade.presentation.browse.SourcesFilterItem
import eu.kanade.presentation.category.components.CategoryDialogsKtExternalSyntheticLambda30
import eu.kanade.presentation.category.components.ComposableSingletonsCategoryDialogsKt
import eu.kanade.presentation.components.RadioMenuItem
import eu.kanade.presentation.library.components.LibraryPagerEmptyScreen
import eu.kanade.presentation.manga.MangaScreenKtExternalSyntheticLambda56
import eu.kanade.presentation.manga.components.MangaNotesTextAreaButton
import eu.kanade.presentation.more.settings.screen.SettingsEhScreen
import eu.kanade.presentation.more.settings.widget.TrackingPreferenceWidget
import eu.kanade.presentation.track.SearchResultItemDropDownMenu
import eu.kanade.tachiyomi.data.track.Tracker
import tachiyomi.domain.source.model.Source
import tachiyomi.presentation.core.components.IconItem

class `MenuKt$$ExternalSyntheticLambda3` : Function2<Any?, Any?, Any?> {
    // Chooses which body invoke runs
    @JvmField val `$r8$classId`: Int
    /**
     * Each id casts f$1, f$3 and f$5 to its own types, so the constructor used must place values
     * in the slots that branch expects.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Boolean
    @JvmField val `f$3`: Any?
    @JvmField val `f$5`: Any?

    constructor(classId: Int, first: Any?, third: Any?, fifth: Any?, flag: Boolean) {
        // The caller supplies the id; the Boolean always lands in f$2 and the rest in f$1, f$3 and
        // f$5 in parameter order.
        this.`$r8$classId` = classId
        this.`f$1` = first
        this.`f$2` = flag
        this.`f$3` = third
        this.`f$5` = fifth
    }

    /**
     * Same slots as the first constructor; only the parameter order differs, with the Boolean
     * third.
     */
    constructor(first: Any?, third: Any?, flag: Boolean, fifth: Any?, flags: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = first
        this.`f$3` = third
        this.`f$2` = flag
        this.`f$5` = fifth
    }

    constructor(first: Any?, flag: Boolean, third: Any?, fifth: Any?, flags: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$1` = first
        this.`f$2` = flag
        this.`f$3` = third
        this.`f$5` = fifth
    }

    /**
     * Fixes id 5, whose branch passes f$3 as the first argument to RadioMenuItem and the modifier
     * from f$1 third.
     */
    constructor(function: Function2<*, *, *>, flag: Boolean, modifier: Modifier, onClick: Function0<*>, flags: Int) {
        this.`$r8$classId` = 5
        this.`f$3` = function
        this.`f$2` = flag
        this.`f$1` = modifier
        this.`f$5` = onClick
    }

    /**
     * Parameter order differs from slot order: the first function goes to f$1, the middle value to
     * f$3 and the second function to f$5.
     */
    constructor(flag: Boolean, function: Function<*>, third: Any?, otherFunction: Function<*>, flags: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$2` = flag
        this.`f$1` = function
        this.`f$3` = third
        this.`f$5` = otherFunction
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val colors = this.`f$1` as MenuItemColors
                val trailingIcon = this.`f$3` as Function2<*, *, *>?
                val content = this.`f$5` as Function2<*, *, *>?
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed are exactly
                // 2, e.g. changed = 6 gives 6 and 3 = 2; a body that does not run jumps to its
                // group end instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.startReplaceGroup(-913082743)
                    composer.end(false)
                    val local = LocalContentColor
                    // f$2 picks the enabled or disabled text colour, which is provided as
                    // LocalContentColor to the lambda built from trailingIcon and content.
                    CompositionLocalProvider(
                        `ButtonKt$$ExternalSyntheticOutline0`.m((if (this.`f$2`) colors.textColor else colors.disabledTextColor).value.toLong(), local),
                        rememberComposableLambda(-893579015, `MenuKt$$ExternalSyntheticLambda5`(trailingIcon, content, 0), composer),
                        composer,
                        56,
                    )
                    // The trailing icon gets its own provider with the trailing-icon colours; both
                    // paths open a replace group, so the single end(false) below closes whichever
                    // one was started.
                    if (trailingIcon != null) {
                        composer.startReplaceGroup(-863399043)
                        CompositionLocalProvider(
                            `ButtonKt$$ExternalSyntheticOutline0`.m((if (this.`f$2`) colors.trailingIconColor else colors.disabledTrailingIconColor).value.toLong(), local),
                            rememberComposableLambda(-782441013, `TabKt$$ExternalSyntheticLambda0`(trailingIcon, 5, 0.toByte()), composer),
                            composer,
                            56,
                        )
                    } else {
                        composer.startReplaceGroup(-913082743)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val function = this.`f$1` as Function1<*, *>
                val modifier = this.`f$3` as Modifier
                val composableLambdaImpl = this.`f$5` as ComposableLambdaImpl
                val composer = p1 as GapComposer
                // Forwards the captured values to ExposedDropdownMenuBox with the flag first; p2
                // is not read.
                ExposedDropdownMenuBox(this.`f$2`, function, modifier, composableLambdaImpl, composer, updateChangedFlags(3121))
                return Unit
            }
            2 -> {
                val text = this.`f$1` as String
                val function = this.`f$3` as Function1<*, *>
                val modifier = this.`f$5` as Modifier
                val composer = p1 as GapComposer
                // Re-invokes SourcesFilterHeader with the text, the flag, the callback and the
                // modifier.
                SourcesFilterHeader(text, this.`f$2`, function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val source = this.`f$1` as Source
                val function = this.`f$3` as Function1<*, *>
                val modifier = this.`f$5` as Modifier
                val composer = p1 as GapComposer
                // Same shape as id 2, but with a Source in place of the text, passed to
                // SourcesFilterItem.
                SourcesFilterItem(source, this.`f$2`, function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val focusRequester = this.`f$1` as FocusRequester
                val dynamicTitleState = this.`f$3` as MutableState<*>
                val doGroupingState = this.`f$5` as MutableState<*>
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier.focusRequester(focusRequester)
                    val value = dynamicTitleState.value as String
                    // The text field is enabled only when both the grouping state and f$2 are
                    // true, e.g. state true and flag false disables it.
                    val doGroupingEnabled = (doGroupingState.value as Boolean) && this.`f$2`
                    // Creates the change handler on the first composition only and reuses the
                    // cached one afterwards, so recompositions hand OutlinedTextField the same
                    // instance.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = MangaScreenKtExternalSyntheticLambda56(dynamicTitleState as MutableState<Any?>, doGroupingState as MutableState<Any?>, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    // The trailing lambda is built from the flag and the grouping state, so it
                    // reads the same two inputs that decide whether the field is enabled.
                    val composableLambdaImpl = rememberComposableLambda(
                        -431533843,
                        CategoryDialogsKtExternalSyntheticLambda30(this.`f$2`, doGroupingState, 0),
                        composer,
                    )
                    OutlinedTextField(
                        value, onValueChange, modifier, false, false, null,
                        ComposableSingletonsCategoryDialogsKt.nameFieldLabel, null, composableLambdaImpl, doGroupingEnabled, null, null,
                        null, true, 0, 0, null, null, composer, 1572912, 12583296, 8245176,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val function = this.`f$3` as Function2<*, *, *>
                val modifier = this.`f$1` as Modifier
                val onClick = this.`f$5` as Function0<*>
                val composer = p1 as GapComposer
                // Passes f$3 first and the modifier from f$1 third, matching the constructor that
                // fixes id 5.
                RadioMenuItem(function, this.`f$2`, modifier, onClick, composer, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val text = this.`f$1` as String
                val contentPadding = this.`f$3` as PaddingValuesImpl
                val function = this.`f$5` as Function0<*>
                val composer = p1 as GapComposer
                // Re-invokes LibraryPagerEmptyScreen with the text, the flag, the padding and the
                // action.
                LibraryPagerEmptyScreen(text, this.`f$2`, contentPadding, function, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val function = this.`f$1` as Function0<*>
                val imageVector = this.`f$3` as ImageVector
                val modifier = this.`f$5` as Modifier
                val composer = p1 as GapComposer
                // Re-invokes MangaNotesTextAreaButton, with the flag placed after the icon.
                MangaNotesTextAreaButton(function, imageVector, this.`f$2`, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val screen = this.`f$1` as SettingsEhScreen
                val text = this.`f$3` as String
                val function = this.`f$5` as Function1<*, *>
                val composer = p1 as GapComposer
                // Calls a member of the captured SettingsEhScreen, so the row is drawn by that
                // instance, not by a top-level function.
                screen.FrontPageCategoriesDialogRow(text, this.`f$2`, function, composer, updateChangedFlags(3079))
                return Unit
            }
            9 -> {
                val modifier = this.`f$1` as Modifier
                val tracker = this.`f$3` as Tracker
                val function = this.`f$5` as Function0<*>
                val composer = p1 as GapComposer
                // Re-invokes TrackingPreferenceWidget, with the flag after the tracker.
                TrackingPreferenceWidget(modifier, tracker, this.`f$2`, function, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val function = this.`f$1` as Function0<*>
                val secondFunction = this.`f$3` as Function0<*>
                val thirdFunction = this.`f$5` as Function0<*>
                val composer = p1 as GapComposer
                // The flag leads here, followed by the three actions in slot order f$1, f$3, f$5.
                SearchResultItemDropDownMenu(this.`f$2`, function, secondFunction, thirdFunction, composer, updateChangedFlags(49))
                return Unit
            }
            else -> {
                val text = this.`f$1` as String
                val painter = this.`f$3` as Painter
                val function = this.`f$5` as Function0<*>
                val composer = p1 as GapComposer
                // Fallback for any id above 10: re-invokes IconItem with the text, the painter,
                // the flag and the action.
                IconItem(text, painter, this.`f$2`, function, composer, updateChangedFlags(65))
                return Unit
            }
        }
    }
}
