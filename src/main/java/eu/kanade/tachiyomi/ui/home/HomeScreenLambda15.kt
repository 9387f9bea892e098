/*
 * Holds two captured values and a Boolean, and emits one of nine branches chosen by classId when
 * Compose calls it with a composer and a changed-flags value. Each constructor fixes classId and
 * stores its arguments into first, second and flag. invoke then casts those fields back to the
 * types its branch expects, so a classId paired with the wrong argument types fails with a
 * ClassCastException only when invoke runs. Cases 4, 6 and 7 read the changed flags and may skip.
 * The other branches ignore the second argument and call one composable directly with a forced
 * changed mask.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda7`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import dev.icerock.moko.resources.StringResource
import eu.kanade.presentation.browse.SourcesScreenKt
import eu.kanade.presentation.category.components.CategoryDialogsKtLambda30
import eu.kanade.presentation.library.DeleteLibraryMangaDialogKt
import eu.kanade.presentation.more.MoreScreenKtLambda5
import eu.kanade.presentation.more.settings.screen.browse.components.`ComposableSingletons$ExtensionReposDialogsKt`
import eu.kanade.presentation.track.TrackerSearchKt
import eu.kanade.presentation.util.NavigatorKtLambda2
import eu.kanade.presentation.util.Tab
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.LocalizeKt

/**
 * Composable content lambda shared by several screens; [classId] selects which content is emitted.
 */
class HomeScreenLambda15 : (Any?, Any?) -> Any? {
    /**
     * Set to 0, 4, 5, 6 or 7 by the dedicated constructors, or to any value by the general one. 1, 2
     * and 3 only come from the general constructor, and any value outside 0 to 7 falls through to
     * the SearchResultItem branch.
     */
    val classId: Int
    /**
     * Passed unchanged as the Boolean argument of whichever composable the branch calls. In cases
     * 4 and 6 it also decides the text and error state, and in case 7 it goes to the animated
     * content rather than controlling visibility.
     */
    val flag: Boolean
    /**
     * Untyped holder whose meaning depends on classId, together with second: for example a
     * HomeScreen and a Tab for case 0, or a FocusRequester and a MutableState for case 6.
     */
    val first: Any?
    val second: Any?

    constructor(unused: Int, onDismissRequest: Function0<*>, content: Function2<*, *, *>, flag: Boolean) {
        // Dedicated constructor for the DeleteLibraryMangaDialog branch; the leading Int is never
        // stored.
        classId = 5
        this.flag = flag
        first = onDismissRequest
        second = content
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every branch casts composerArg to GapComposer, so the composer must always be the first
        // argument.
        when (classId) {
            0 -> {
                val screen = first as HomeScreen
                val tab = second as Tab
                val composer = composerArg as GapComposer
                // Calls NavigationRailItem again with a changed mask built from 1, the Compose bit
                // that forces the callee to run instead of reusing stored output. changedArg is
                // not read here, nor in cases 1, 2, 3, 5 and the fallback.
                screen.NavigationRailItem(tab, flag, composer, Updater.updateChangedFlags(1))
            }

            1 -> {
                val defaults = first as ExposedDropdownMenuDefaults
                val modifier = second as Modifier
                val composer = composerArg as GapComposer
                defaults.TrailingIcon(Updater.updateChangedFlags(1), composer, modifier, flag)
            }

            2 -> {
                val defaults = first as SegmentedButtonDefaults
                val icon = second as Function2<*, *, *>
                val composer = composerArg as GapComposer
                defaults.Icon(Updater.updateChangedFlags(3073), composer, icon, flag)
            }

            3 -> {
                val title = first as String
                val modifier = second as Modifier
                val composer = composerArg as GapComposer
                SourcesScreenKt.SourceHeader(title, flag, modifier, composer, Updater.updateChangedFlags(1))
            }

            4 -> {
                val resource = first as StringResource
                val state = second as MutableState<*>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The body runs only when shouldExecute agrees, given the force bit (changed and
                // 1) and whether the low two bits differ from 2. Otherwise skipToGroupEnd keeps
                // what was emitted before.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        LocalizeKt.stringResource(
                            if ((state.value as String).length <= 0 || !flag) {
                                MR.strings.information_required_plain
                            } else {
                                resource
                            },
                            composer,
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val onDismissRequest = first as Function0<*>
                val content = second as Function2<*, *, *>
                val composer = composerArg as GapComposer
                // Passes flag, the dismiss callback and content straight through, with the same
                // forced mask as case 0.
                DeleteLibraryMangaDialogKt.DeleteLibraryMangaDialog(
                    flag,
                    onDismissRequest,
                    content,
                    composer,
                    Updater.updateChangedFlags(1),
                )
            }

            6 -> {
                val requester = first as FocusRequester
                val state = second as MutableState<*>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // Same skip check as case 4. When skipped, no node is opened, so the matching end
                // call below is not reached either.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column holding the message and the text field, built as a layout node
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.Start,
                        composer,
                        0,
                    )
                    // Key hash, composition locals and the materialized modifier are gathered
                    // before the node is opened, and are written onto it right after.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.Constructor_2
                    // A new layout node is created only on first insertion, and on recomposition
                    // the existing one is reused. The Updater calls that follow apply to whichever
                    // node is current, so they must come after this step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // set_impl writes a value only when inserting or when it differs from what was
                    // last stored, so the measure policy, locals and modifier are reapplied only
                    // on change.
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    // The message string takes the app name as its single format argument.
                    val formatArgs = arrayOf<Any>(LocalizeKt.stringResource(MR.strings.app_name, composer))
                    TextKt.Text_Nvy7gAk(
                        LocalizeKt.stringResource(MR.strings.action_add_repo_message, formatArgs, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                    // The field spans the full width and is tied to requester, so focus can be
                    // moved into it from outside this lambda.
                    val fieldModifier = FocusTraversalKt.focusRequester(
                        SizeKt.fillMaxWidth(Modifier, 1.0f),
                        requester,
                    )
                    val value = state.value as String
                    // The field is marked as an error exactly when case 4 would show resource
                    // instead of the required text: the value is non-empty and flag is true.
                    val showError = value.length > 0 && flag
                    val options = KeyboardOptions(5, 0, 123)
                    // The change callback is built once, while the slot still holds
                    // Composer.Empty, and is then reused on every recomposition. It captures the
                    // state object passed on that first pass.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = `TooltipKt$$ExternalSyntheticLambda7`(state, 24)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The supporting text is built from the same flag and state. The fixed key
                    // keeps the same lambda instance across recompositions.
                    val supportingText = Thread_jvmKt.rememberComposableLambda(
                        -987261261,
                        CategoryDialogsKtLambda30(flag, state, 1),
                        composer,
                    )
                    OutlinedTextFieldKt.OutlinedTextField(
                        value, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                        `ComposableSingletons$ExtensionReposDialogsKt`.`lambda$1517805792`, null, supportingText,
                        showError, null, options, null, true, 0, 0, null, null, composer, 1572912, 12779904,
                        8212408,
                    )
                    // Closes the node opened by startReusableNode; without it the composer's
                    // groups would be unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val search = first as TrackSearch?
                val callback = second as Function1<*, *>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The panel is shown exactly while search is non-null. The TrackSearch itself
                    // is not handed to the content, which receives only flag and callback.
                    val visible = search != null
                    val fade = EnterExitTransitionKt.`fadeIn$default`(null, 3)
                    // Both slide offset functions are remembered once per slot, like the change
                    // callback in case 6, so each pass reuses the same function objects.
                    var slideInOffset = composer.rememberedValue()
                    if (slideInOffset === Composer.Empty) {
                        slideInOffset = NavigatorKtLambda2(10)
                        composer.updateRememberedValue(slideInOffset)
                    }
                    val one = 1L
                    // Packs x = 1 and y = 1 into one IntOffset value
                    val threshold = (one and 0xffffffffL) or (one shl 32)
                    // Entry fades in while sliding vertically on a spring of stiffness 400,
                    // treated as settled within one pixel on each axis. Exit mirrors this with a
                    // slide out followed by a fade out, using a second remembered offset function.
                    val enter = fade.plus(
                        EnterExitTransitionKt.slideInVertically(
                            ArcSplineKt.`spring$default`(0.0f, 400.0f, IntOffset(threshold), 1),
                            slideInOffset as Function1<*, *>,
                        ),
                    )
                    var slideOutOffset = composer.rememberedValue()
                    if (slideOutOffset === Composer.Empty) {
                        slideOutOffset = NavigatorKtLambda2(11)
                        composer.updateRememberedValue(slideOutOffset)
                    }
                    CrossfadeKt.AnimatedVisibility(
                        visible,
                        null,
                        enter,
                        EnterExitTransitionKt.slideOutVertically(
                            ArcSplineKt.`spring$default`(0.0f, 400.0f, IntOffset(threshold), 1),
                            slideOutOffset as Function1<*, *>,
                        ).plus(EnterExitTransitionKt.`fadeOut$default`(null, 3)),
                        null,
                        Thread_jvmKt.rememberComposableLambda(
                            104698403,
                            MoreScreenKtLambda5(flag, callback),
                            composer,
                        ),
                        composer,
                        200064,
                        18,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any classId not matched above lands here, so first must be a TrackSearch or null
                // and second a no-argument callback.
                val search = first as TrackSearch?
                val onClick = second as Function0<*>
                val composer = composerArg as GapComposer
                TrackerSearchKt.SearchResultItem(search, flag, onClick, composer, Updater.updateChangedFlags(1))
            }
        }
        // invoke always returns Unit; all content is emitted through the composer as a side
        // effect.
        return Unit
    }

    constructor(requester: FocusRequester, flag: Boolean, state: MutableState<*>) {
        // Dedicated constructor for the column holding the message and the text field.
        classId = 6
        first = requester
        this.flag = flag
        second = state
    }

    constructor(search: TrackSearch?, callback: Function1<*, *>, flag: Boolean) {
        classId = 7
        first = search
        second = callback
        this.flag = flag
    }

    /**
     * Dedicated constructor for the NavigationRailItem branch; the trailing Int is never stored.
     */
    constructor(screen: HomeScreen, tab: Tab, flag: Boolean, unused: Int) {
        classId = 0
        first = screen
        second = tab
        this.flag = flag
    }

    /**
     * Stores classId as given, with no check tying it to the types of first and second. A mismatch
     * surfaces as a ClassCastException when invoke runs.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, unused: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(flag: Boolean, resource: StringResource, state: MutableState<*>) {
        // Dedicated constructor for the localized text branch, whose text depends on both flag and
        // the state's current value.
        classId = 4
        this.flag = flag
        first = resource
        second = state
    }
}
