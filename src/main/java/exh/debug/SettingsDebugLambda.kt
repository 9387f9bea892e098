/*
 * Packs many composable calls into one Function2 object. Each constructor stores up to three
 * captured values in first, second and third, stores an int in number, and records in classId
 * which call they are for. When the composer invokes the object, invoke switches on classId, casts
 * the slots back to the types that call needs and forwards them with the composer. In most
 * branches number is OR-ed with 1 and passed through Updater.updateChangedFlags; in others it is
 * an ordinary argument and the flags are a constant. Only branch 1 reads intArg and builds its
 * layout node by hand. A slot whose value has the wrong type fails with ClassCastException when
 * invoke runs, not when the object is built.
 */
package exh.debug

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

import cafe.adriel.voyager.navigator.Navigator

import eu.kanade.domain.manga.model.PagePreview
import eu.kanade.presentation.manga.components.MangaDialogsKt
import eu.kanade.presentation.manga.components.PagePreviewsKt
import eu.kanade.presentation.more.settings.PreferenceScreenKt
import eu.kanade.presentation.more.settings.screen.SettingsDataScreen
import eu.kanade.presentation.more.settings.screen.SettingsEhScreen
import eu.kanade.presentation.more.settings.screen.SettingsMangadexScreen
import eu.kanade.presentation.more.settings.screen.SettingsSecurityScreen
import eu.kanade.presentation.reader.ReaderContentOverlayKt
import eu.kanade.presentation.reader.settings.ReadingModePageKt
import eu.kanade.presentation.theme.TachiyomiThemeKt
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreenModel
import eu.kanade.tachiyomi.ui.manga.PagePreviewState
import eu.kanade.tachiyomi.ui.reader.setting.ReaderPreferences

import exh.recs.RecommendsScreenLambda4
import exh.source.ExhPreferences
import exh.ui.metadata.adapters.EHentaiDescriptionAdapterKt

import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth

import kotlin.math.abs

import kotlinx.collections.immutable.PersistentMap

import priverix.feature.migration.config.MigrationConfigScreenSheetKt
import priverix.feature.upcoming.components.calendar.CalendarDayKt
import priverix.feature.upcoming.components.calendar.CalendarKt

import tachiyomi.core.common.preference.Preference
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.components.SettingsItemsKt
import tachiyomi.presentation.core.components.material.ConstantsKt
import tachiyomi.presentation.core.components.material.Padding
import tachiyomi.presentation.core.i18n.LocalizeKt

/**
 * Composable lambda shared by several screens; [classId] selects which composable is invoked
 * with the captured [first], [second], [third] and [number] values.
 */
class SettingsDebugLambda(
    val number: Int,
    ignored: Int,
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<GapComposer, Int, Unit> {

    /**
     * Used by branch 2. The parameter order is not the slot order: instant goes to first,
     * function1 to second and function to third, which matches branch 2's casts of second to a
     * one-argument function and third to a no-argument one.
     */
    constructor(number: Int, instant: Instant, function: Function0<*>, function1: Function1<*, *>, ignored: Int) :
        this(number, ignored, 2, instant, function1, function)

    /**
     * Used by branch 15. color, typography and impl fill the slots in parameter order, and number
     * later reaches the theme as a separate trailing argument.
     */
    constructor(color: Color?, typography: Typography, impl: ComposableLambdaImpl, ignored: Int, number: Int) :
        this(number, ignored, 15, color, typography, impl)

    /**
     * Used by branch 12. function1 is moved to second and function to third, so the dialog's
     * dismiss callback comes from third.
     */
    constructor(
        screen: SettingsSecurityScreen,
        function: Function0<*>,
        number: Int,
        function1: Function1<*, *>,
        ignored: Int,
    ) : this(number, ignored, 12, screen, function1, function)

    /**
     * Used by branch 4. The slots follow parameter order, and ignored is passed on to the primary
     * constructor.
     */
    constructor(
        state: PagePreviewState,
        function: Function1<*, *>,
        function1: Function0<*>,
        number: Int,
        ignored: Int,
    ) : this(number, ignored, 4, state, function, function1)

    /**
     * Used by branch 1, with ignored fixed at 0. integer may be null, which selects the fallback
     * text in branch 1.
     */
    constructor(
        integer: Int?,
        number: Int,
        function: Function1<*, *>?,
        state: ParcelableSnapshotMutableIntState,
    ) : this(number, 0, 1, integer, function, state)

    /**
     * General form for branches with no constructor of their own. The caller gives classId and the
     * three values already in slot order.
     */
    constructor(first: Any?, second: Any?, third: Any?, number: Int, classId: Int) :
        this(number, 0, classId, first, second, third)

    /**
     * Kotlin picks this overload over the general one when the second argument is a Function0.
     * That function is moved into third, which suits branches such as 0, 6, 8 and 21 that cast
     * third to a no-argument function.
     */
    constructor(first: Any?, function: Function0<*>, second: Any?, number: Int, classId: Int) :
        this(number, 0, classId, first, second, function)

    /**
     * classId 22 matches none of the explicit cases, so objects built here always run the else
     * branch. In that branch title, values and function are cast back, and number is passed as a
     * plain argument.
     */
    constructor(title: String, values: Array<out Any?>, number: Int, function: Function1<*, *>, ignored: Int) :
        this(number, ignored, 22, title, values, function)

    /**
     * Used by branch 19. modifier goes to second and function to third, so the slot order differs
     * from the parameter order.
     */
    constructor(date: LocalDate, number: Int, function: Function0<*>, modifier: Modifier, ignored: Int) :
        this(number, ignored, 19, date, modifier, function)

    /**
     * Only branch 1 reads intArg. Every other branch ignores it and makes one call built from the
     * slots, number and a flags value.
     */
    override fun invoke(composer: GapComposer, intArg: Int) {
        // Any classId other than 0 to 21 goes to the else branch, including 22 and any value
        // passed to the general constructors. The else branch's casts then need a String, an array
        // and a function.
        when (classId) {
            0 -> {
                val screen = first as SettingsDebugScreen
                val result = second as Pair<*, *>
                val function1 = third as () -> Unit
                // number or 1 always sets the lowest bit before updateChangedFlags adjusts it. For
                // example, number = 4 gives 5 and number = 0 gives 1. Most branches below use the
                // same pattern.
                screen.ResultTextDialog(result, function1, composer, Updater.updateChangedFlags(number or 1))
            }

            1 -> {
                // Column with the expected update interval text and, when editable, the custom amount picker
                val daysUntil = first as Int?
                val function1 = second as ((Any?) -> Unit)?
                val intervalState = third as ParcelableSnapshotMutableIntState
                // The second argument is false only when the low two bits of intArg are 2. For
                // example, intArg = 2 gives (0, false) and intArg = 3 gives (1, true). When
                // shouldExecute returns false, the whole column is skipped below.
                if (composer.shouldExecute(
                        intArg and 1,
                        (intArg and 3) != 2
                    )
                ) {
                    // The column places its children from the top down and aligns them to the
                    // start edge. The policy is created before the node so it can be set on that
                    // node.
                    val columnMeasurePolicy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash and the composition-local scope are read before the node
                    // starts. They are then written into the node by the updater calls below.
                    val groupHashCode = composer.compositeKeyHashCode.hashCode()
                    val persistentCompositionLocalMap: PersistentCompositionLocalMap =
                        composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, Modifier.Companion)
                    val nodeConstructor = ComposeUiNode.Companion.Constructor
                    // Opens the node group that composer.end(true) closes at the end of this
                    // branch. All the Updater calls and child content must run between the two.
                    composer.startReusableNode()
                    // A new node is created only on the first composition at this position. On
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // set_impl writes the measure policy only when the node is new or the value
                    // differs from the remembered one.
                    Updater.set_impl(composer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(
                        composer,
                        persistentCompositionLocalMap,
                        ComposeUiNode.Companion.SetResolvedCompositionLocals
                    )
                    // init_impl applies the key hash only when the node is being inserted, unlike
                    // the set_impl calls around it.
                    Updater.init_impl(
                        composer,
                        groupHashCode,
                        ComposeUiNode.Companion.SetCompositeKeyHash
                    )
                    // reconcile_impl has no value to compare and applies its block on this pass,
                    // before the modifier is set.
                    Updater.reconcile_impl(
                        composer,
                        ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    )
                    // The modifier comes from materializeModifier with a plain Modifier, so the
                    // column itself has no size or padding settings.
                    Updater.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    // The sentence is built only when both counts are present and non-negative;
                    // otherwise the fallback string is shown. Given this check, abs(number) equals
                    // number. For example, daysUntil = 3 and number = 7 fill the template with the
                    // day plurals for 3 and 7.
                    if (daysUntil != null && daysUntil >= 0 && number >= 0) {
                        // Each text path opens a replace group with its own key. When the counts
                        // switch between valid and missing, the old text is replaced rather than
                        // updated in place.
                        composer.startReplaceGroup(389989565)
                        val intRes = MR.plurals.day
                        val absNumber = abs(number)
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(
                                MR.strings.manga_interval_expected_update,
                                arrayOf<Any?>(
                                    LocalizeKt.pluralStringResource(
                                        intRes,
                                        daysUntil,
                                        arrayOf<Any?>(daysUntil),
                                        composer
                                    ),
                                    LocalizeKt.pluralStringResource(
                                        intRes,
                                        absNumber,
                                        arrayOf<Any?>(abs(number)),
                                        composer
                                    )
                                ),
                                composer
                            ),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer,
                            0,
                            0,
                            262142
                        )
                        // end(false) closes the replace group only. The column node stays open for
                        // the spacer and the custom-amount section.
                        composer.end(false)
                    } else {
                        // Fallback path: reached when daysUntil is null, daysUntil is negative or
                        // number is negative. For example, daysUntil = -1 shows the
                        // expected-update-null string.
                        composer.startReplaceGroup(390660529)
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(MR.strings.manga_interval_expected_update_null, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer,
                            0,
                            0,
                            262142
                        )
                        composer.end(false)
                    }
                    val smallPaddingValues: PaddingValuesImpl = ConstantsKt.topSmallPaddingValues
                    // A spacer of the small padding height separates the interval sentence from
                    // the optional custom-amount section.
                    OffsetKt.Spacer(
                        composer,
                        SizeKt.height_3ABfNKs(Modifier.Companion, Padding().small)
                    )
                    // The custom-amount label and picker appear only when function1 is non-null.
                    // The picker content is built from intervalState alone.
                    if (function1 != null) {
                        composer.startReplaceGroup(391012100)
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(MR.strings.manga_interval_custom_amount, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer,
                            0,
                            0,
                            262142
                        )
                        // rememberComposableLambda keeps one lambda instance under this key across
                        // recompositions. This lets BoxWithConstraints see the same content object
                        // each time.
                        val lambda1 = Thread_jvmKt.rememberComposableLambda(
                            -118639666,
                            RecommendsScreenLambda4(intervalState, 16),
                            composer
                        )
                        // The box fills the full width and centers its content.
                        OffsetKt.BoxWithConstraints(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            Alignment.Center,
                            false,
                            lambda1,
                            composer,
                            3126,
                            4
                        )
                        composer.end(false)
                    } else {
                        // An empty group with its own key keeps both sides of the function1 check
                        // shaped the same. Toggling function1 between null and non-null then swaps
                        // one group for the other.
                        composer.startReplaceGroup(392987916)
                        composer.end(false)
                    }
                    // end(true) closes the column node opened by startReusableNode.
                    composer.end(true)
                } else {
                    // Skipping keeps the column and text emitted by the previous composition
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }

            // number here is the first data argument to the dialog, so the flags are a constant 1
            // instead of number or 1.
            2 -> {
                val nextUpdate = first as Instant
                val function1 = third as () -> Unit
                val function2 = second as (Any?) -> Unit
                MangaDialogsKt.SetIntervalDialog(
                    number,
                    nextUpdate,
                    function1,
                    function2,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            // The modifier slot must hold a LayoutWeightElement specifically, not just any
            // Modifier, or the cast fails.
            3 -> {
                val modifier = first as LayoutWeightElement
                val page = second as PagePreview
                val onOpenPage = third as (Any?) -> Unit
                PagePreviewsKt.PagePreview(
                    modifier,
                    page,
                    onOpenPage,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // Used by the PagePreviewState constructor. number is passed as a data argument
            // between the callbacks and the composer, and the flags are a constant 1.
            4 -> {
                val screenModel = first as PagePreviewState
                val function1 = second as (Any?) -> Unit
                val function2 = third as () -> Unit
                PagePreviewsKt.PagePreviews(
                    screenModel,
                    function1,
                    function2,
                    number,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            // items, modifier and padding pass through in slot order. number supplies the flags.
            5 -> {
                val items = first as List<*>
                val modifier = second as Modifier
                val contentPadding = third as PaddingValues
                PreferenceScreenKt.PreferenceScreen(
                    items,
                    modifier,
                    contentPadding,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // The dialog receives third first and second second, which is the reverse of slot
            // order.
            6 -> {
                val settingsDataScreen = first as SettingsDataScreen
                val onConfirm = third as () -> Unit
                val onDismissRequest = second as () -> Unit
                settingsDataScreen.PurgeConfirmationDialog(
                    onConfirm,
                    onDismissRequest,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // Reconfigure gets the preferences from second and the dismiss callback from third.
            7 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val exhPreferences = second as ExhPreferences
                val onDismissRequest = third as () -> Unit
                settingsEhScreen.Reconfigure(
                    exhPreferences,
                    onDismissRequest,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // The callee receives third before second, so the dismiss callback comes first.
            8 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val onDismissRequest = third as () -> Unit
                val onConfirm = second as () -> Unit
                settingsEhScreen.SyncResetDialog(
                    onDismissRequest,
                    onConfirm,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // The statistics text must be a String in second. The dismiss callback from third is
            // passed first.
            9 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val onDismissRequest = third as () -> Unit
                val statistics = second as String
                settingsEhScreen.UpdaterStatisticsDialog(
                    onDismissRequest,
                    statistics,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // As in branch 10's neighbours, third comes first and then the logout callback from
            // second.
            10 -> {
                val settingsMangadexScreen = first as SettingsMangadexScreen
                val onDismissRequest = third as () -> Unit
                val onLogout = second as () -> Unit
                settingsMangadexScreen.LogoutDialog(
                    onDismissRequest,
                    onLogout,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // The one-argument callback from second is passed after the dismiss callback from
            // third.
            11 -> {
                val settingsMangadexScreen = first as SettingsMangadexScreen
                val onDismissRequest = third as () -> Unit
                val function1 = second as (Any?) -> Unit
                settingsMangadexScreen.SyncMangaDexDialog(
                    onDismissRequest,
                    function1,
                    composer,
                    Updater.updateChangedFlags(1 or number)
                )
            }

            // number is the day count given to the dialog. The flags are a fixed constant rather
            // than derived from number.
            12 -> {
                val settingsSecurityScreen = first as SettingsSecurityScreen
                val onDismissRequest = third as () -> Unit
                val function1 = second as (Any?) -> Unit
                settingsSecurityScreen.SetLockedDaysDialog(
                    onDismissRequest,
                    number,
                    function1,
                    composer,
                    Updater.updateChangedFlags(3079)
                )
            }

            // color is cast to a nullable Int, so a null first slot is accepted here.
            13 -> {
                val color = first as Int?
                val colorBlendMode = second as BlendMode
                val modifier = third as Modifier
                // number is a data argument here: the brightness.
                ReaderContentOverlayKt.ReaderContentOverlay_alM2la4(
                    number,
                    color,
                    colorBlendMode,
                    modifier,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            // number is passed first as a data value, and the two callbacks surround the invert
            // mode in slot order.
            14 -> {
                val function1 = first as (Any?) -> Unit
                val invertMode = second as ReaderPreferences.TappingInvertMode
                val function2 = third as (Any?) -> Unit
                ReadingModePageKt.TapZonesItems(
                    number,
                    function1,
                    invertMode,
                    function2,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            // A null seed color is allowed by the cast. number goes after the constant flags as a
            // separate argument, not into the flags.
            15 -> {
                val seedColor = first as Color?
                val typography = second as Typography
                val content = third as ComposableLambdaImpl
                TachiyomiThemeKt.TachiyomiTheme_iWX5oaw(
                    seedColor,
                    typography,
                    content,
                    composer,
                    Updater.updateChangedFlags(24577),
                    number
                )
            }

            // HandleOnNewIntent is called on the captured activity with the context and navigator
            // from the other two slots.
            16 -> {
                val mainActivity = first as MainActivity
                val context = second as Context
                val navigator = third as Navigator
                mainActivity.HandleOnNewIntent(context, navigator, composer, Updater.updateChangedFlags(number or 1))
            }

            // The state must already be a Success, or the cast fails before the description is
            // composed.
            17 -> {
                val success = first as MangaScreenModel.State.Success
                val search = second as (Any?) -> Unit
                val openMetadataViewer = third as () -> Unit
                // third (openMetadataViewer) is passed before second (search), which is the
                // reverse of slot order.
                EHentaiDescriptionAdapterKt.EHentaiDescription(
                    success,
                    openMetadataViewer,
                    search,
                    composer,
                    Updater.updateChangedFlags(number or 1)
                )
            }

            // The preference slot is cast to Preference<*>, so its value type is not checked here.
            18 -> {
                val title = first as String
                val summary = second as String
                val preference = third as Preference<*>
                MigrationConfigScreenSheetKt.MigrationSheetSwitchItem(
                    title,
                    summary,
                    preference,
                    composer,
                    Updater.updateChangedFlags(number or 1)
                )
            }

            // Used by the LocalDate constructor. number is passed as a data argument after the
            // date, and the flags are a constant 1.
            19 -> {
                val localDate = first as LocalDate
                val function1 = third as () -> Unit
                val modifier = second as Modifier
                CalendarDayKt.CalendarDay(
                    localDate,
                    number,
                    function1,
                    modifier,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            // The events map is cast to PersistentMap<*, *>, so its key and value types are not
            // checked here.
            20 -> {
                val yearMonth = first as YearMonth
                val events = second as PersistentMap<*, *>
                val function1 = third as (Any?) -> Unit
                CalendarKt.CalendarGrid(
                    yearMonth,
                    events,
                    function1,
                    composer,
                    Updater.updateChangedFlags(number or 1)
                )
            }

            // The content slot must be a ComposableLambdaImpl, and it is passed before the
            // callback from third.
            21 -> {
                val title = first as String
                val content = second as ComposableLambdaImpl
                val function1 = third as () -> Unit
                SettingsItemsKt.BaseSettingsItem(
                    title,
                    content,
                    function1,
                    composer,
                    Updater.updateChangedFlags(number or 1)
                )
            }

            else -> {
                // The array is cast to Array<Any> and handed to SelectItem along with number as a
                // plain argument. A mismatched first or second slot fails here with
                // ClassCastException.
                val title = first as String
                val values = second as Array<Any>
                val function1 = third as (Any?) -> Unit
                SettingsItemsKt.SelectItem(
                    title,
                    values,
                    number,
                    function1,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
        }
    }
}
