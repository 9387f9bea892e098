/*
 * Builds the history screen from the model's State. HistoryScreen lays out a scaffold whose top
 * bar comes from HistoryScreenLambda and whose body is chosen by state.list, then draws the
 * delete-all confirmation. HistoryScreenContent draws one row per HistoryWithRelations entry,
 * keyed by id, plus the per-entry remove dialog with its remembered all-chapters check. Every
 * change goes out through callbacks, and the dialogs show and hide only as state.dialog changes,
 * so the model owns what is open. readAt and startOfDay turn a read time into a relative day label
 * against one now taken per composition.
 */
package eu.kanade.presentation.history

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerImplExternalSyntheticLambda0
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import eu.kanade.presentation.manga.components.MangaCover
import eu.kanade.presentation.util.WindowSizeKt
import eu.kanade.tachiyomi.ui.history.HistoryScreenModel
import tachiyomi.domain.history.model.HistoryWithRelations
import tachiyomi.presentation.core.components.material.ScaffoldKt
import tachiyomi.presentation.core.screens.LoadingScreenKt
import tachiyomi.presentation.core.util.ModifierKt
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0 as JFunction0
import kotlin.jvm.functions.Function1 as JFunction1
import kotlin.jvm.functions.Function2 as JFunction2
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText
import eu.kanade.presentation.util.textButton

/**
 * The history screen: a top bar with the search field (or, in selection mode, the selection's
 * actions), the entries read last per manga and the dialogs.
 */
@Suppress("UNCHECKED_CAST")
object HistoryScreenKt {
    /**
     * The screen. The top bar is [HistoryScreenLambda]'s first branch; the content is
     * [HistoryScreenContent]; the "delete all" dialog shows over both.
     */
    @JvmStatic
    fun HistoryScreen(
        state: HistoryScreenModel.State,
        onSearchQueryChange: Function1<*, *>,
        onClickCover: Function1<*, *>,
        onClickItem: Function1<*, *>,
        onLongClickItem: Function1<*, *>,
        onDialogChange: Function1<*, *>,
        onDeleteConfirm: Function2<*, *, *>,
        onToggleSelectionMode: Function0<*>,
        onSelectAll: Function1<*, *>,
        onInvertSelection: Function0<*>,
        onDeleteSelected: Function1<*, *>,
        onDeleteAllConfirm: Function0<*>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // Opens this call's restart group, and the endRestartGroup at the end must pair with it on
        // every path.
        composer.startRestartGroup(-1420446455)
        // The top bar's delete-all action only sets the model's dialog to DeleteAll; the
        // confirmation below appears once state.dialog holds it.
        val openDeleteAll: () -> Unit = { (onDialogChange as Function1<Any?, Any?>)(HistoryScreenModel.Dialog.DeleteAll) }
        // The Boolean is !state.list.isNullOrEmpty(), so it is false both while loading (null) and
        // when there is no history (empty).
        val topBar = HistoryScreenLambda(
            state,
            onToggleSelectionMode as JFunction0<*>,
            onSelectAll as JFunction1<*, *>,
            onInvertSelection as JFunction0<*>,
            onDeleteSelected as JFunction1<*, *>,
            onSearchQueryChange as JFunction1<*, *>,
            !state.list.isNullOrEmpty(),
            openDeleteAll as JFunction0<*>,
        )
        // The topBar slot builds a new PinnedScrollBehavior each time it composes and hands it to
        // the top bar lambda.
        ScaffoldKt.Scaffold_e6lDHHw(
            Modifier,
            null,
            { c: Any?, _: Any? -> topBar(PinnedScrollBehavior(), c, 0) },
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            WindowInsets(),
            { padding: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                val list = state.list
                // A null list means the entries are still loading, an empty list means there is no
                // history, and anything else is drawn as entries.
                if (list == null) {
                    LoadingScreenKt.LoadingScreen(0, 0, c, OffsetKt.padding(Modifier, padding as PaddingValues))
                } else if (list.isEmpty()) {
                    plainText(StringResources_androidKt.stringResource(R.string.information_no_recent, c, 0), c)
                } else {
                    // isTabletUi decides landscapeLayout, so on a tablet layout the rows are drawn
                    // without covers.
                    HistoryScreenContent(
                        state,
                        list,
                        padding as PaddingValues,
                        onClickCover,
                        onClickItem,
                        onLongClickItem,
                        onDialogChange,
                        WindowSizeKt.isTabletUi(c),
                        onDeleteConfirm,
                        state.selectionMode,
                        c as GapComposer,
                        0,
                    )
                }
            },
            composer,
            0,
            0,
        )
        // Drawn after the scaffold so it sits on top. Cancel hands null to onDialogChange, while
        // OK only runs onDeleteAllConfirm and leaves the model to clear the dialog.
        if (state.dialog == HistoryScreenModel.Dialog.DeleteAll) {
            plainText(StringResources_androidKt.stringResource(R.string.clear_history_confirmation, composer, 0), composer)
            textButton(R.string.action_cancel, { (onDialogChange as Function1<Any?, Any?>)(null) }, composer)
            textButton(R.string.action_ok, onDeleteAllConfirm, composer)
        }
        composer.endRestartGroup()
    }

    /**
     * The entries: per entry its cover (pressed through [onClickCover] with the manga id), title,
     * chapter and when it was read (pressed through [onClickItem], long-pressed through
     * [onLongClickItem]), a check box in [selectionMode], and a delete button opening the
     * remove dialog through [onDialogChange]. The remove dialog of [state] shows after them; its
     * confirm hands the entry and the "all chapters" check to [onDeleteConfirm]. In a
     * [landscapeLayout] the covers are left out to give the titles the width.
     */
    @JvmStatic
    fun HistoryScreenContent(
        state: HistoryScreenModel.State,
        history: List<*>,
        contentPadding: PaddingValues,
        onClickCover: Function<*>,
        onClickItem: Function<*>,
        onLongClickItem: Function<*>,
        onDialogChange: Function<*>,
        landscapeLayout: Boolean,
        onDeleteConfirm: Function<*>,
        selectionMode: Boolean,
        composer: GapComposer?,
        changed: Int,
    ) {
        // composer!! turns a null composer into a NullPointerException before any group opens.
        val composer = composer!!
        composer.startRestartGroup(-2126419171)
        // One timestamp for the whole pass keeps every row's day label relative to the same
        // instant, even when the pass runs across midnight.
        val now = System.currentTimeMillis()
        ColumnKt.Column(
            OffsetKt.padding(Modifier, contentPadding),
            { _: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                // Every entry is composed inside one Column, so the whole list is laid out on each
                // pass.
                for (entry in history) {
                    // An element that is not a HistoryWithRelations throws ClassCastException
                    // here.
                    val item = entry as HistoryWithRelations
                    // Keying the group by item.id lets each row's composed state follow its entry
                    // when the list reorders, instead of staying at its index.
                    composer.startMovableGroup(1519640826, item.id)
                    // Selection is tracked by id, so an entry stays selected across list updates
                    // as long as its id is in state.selection.
                    val selected = item.id in state.selection
                    RowKt.Row(
                        ModifierKt.selectedBackground(
                            androidx.compose.foundation.ClickableKt.`combinedClickable_hoGz1lA$default`(
                                Modifier,
                                { (onLongClickItem as Function1<Any?, Any?>)(item) },
                                { (onClickItem as Function1<Any?, Any?>)(item) },
                            ),
                            selected,
                            c,
                        ),
                        { _: Any?, rc: Any?, _: Any? ->
                            val rc = rc as ComposerImpl
                            // The cover is the only part dropped in landscapeLayout. Its press
                            // passes item.mangaId, while the row's press and long-press pass the
                            // whole item.
                            if (!landscapeLayout) {
                                MangaCover.Book.invoke_dJGpISY(
                                    item.coverData, Modifier, item.title, null,
                                    { (onClickCover as Function1<Any?, Any?>)(item.mangaId) },
                                    1f, null, null, null, null, null, rc, 0, 0,
                                )
                            }
                            plainText(item.title, rc)
                            // For example, chapter 12.5 read yesterday gives the history_chapter
                            // text with "12.5", then " - " and the yesterday label.
                            plainText(
                                StringResources_androidKt.stringResource(R.string.history_chapter, arrayOf(chapterFormat.format(item.chapterNumber)), rc, 0) +
                                    " - " + readAt(item.readAt, now, rc),
                                rc,
                            )
                            // The checkbox has no change callback, so toggling goes through the
                            // row's click handlers.
                            if (selectionMode) CheckboxKt.Checkbox(selected, null, rc, 0)
                        },
                        c,
                        0,
                    )
                    // Outside selection mode each row gets a delete button that opens
                    // Dialog.Delete for that entry.
                    if (!selectionMode) {
                        ButtonKt.TextButton(
                            { (onDialogChange as Function1<Any?, Any?>)(HistoryScreenModel.Dialog.Delete(item)) },
                            true,
                            { _: Any?, bc: Any?, _: Any? -> IconKt.Icon_ww6aTOc(null, "Delete", null, 0L, bc as ComposerImpl, 0, 4) },
                            c,
                            0,
                        )
                    }
                    // Closes the movable group opened for this entry, so each iteration opens and
                    // closes exactly one.
                    composer.endMovableGroup()
                }
            },
            composer,
            0,
        )
        // Read once into a local so the type check smart-casts and every lambda below refers to
        // this same dialog.
        val dialog = state.dialog
        if (dialog is HistoryScreenModel.Dialog.Delete) {
            // Remembers the remove-all flag in this group's slot: the first pass stores a new
            // false state and later passes reuse it, so a check survives recomposition.
            var removeAll = composer.rememberedValue()
            if (removeAll === Composer.Empty) {
                removeAll = mutableStateOf(false)
                composer.updateRememberedValue(removeAll)
            }
            removeAll as MutableState<Boolean>
            plainText(StringResources_androidKt.stringResource(R.string.action_remove, composer, 0), composer)
            plainText(StringResources_androidKt.stringResource(R.string.dialog_with_checkbox_remove_description, composer, 0), composer)
            // The whole row toggles removeAll, while the checkbox inside has no callback and only
            // shows the value.
            RowKt.Row(
                ClickableKt.`clickable$default`(Modifier, true, { removeAll.value = !removeAll.value }),
                { _: Any?, rc: Any?, _: Any? ->
                    CheckboxKt.Checkbox(removeAll.value, null, rc as ComposerImpl, 0)
                    plainText(StringResources_androidKt.stringResource(R.string.dialog_with_checkbox_reset, rc, 0), rc)
                },
                composer,
                0,
            )
            // The dialog shows while the model holds it; closing it hands null on.
            val shown = object : MutableState<Boolean> {
                // Reads true while state.dialog still equals this dialog. Setting it to false
                // hands null to onDialogChange, and setting it to true does nothing.
                override var value: Boolean
                    get() = state.dialog == dialog
                    set(open) {
                        if (!open) (onDialogChange as Function1<Any?, Any?>)(null)
                    }
            }
            // Both buttons clear the check, so the next dialog starts unchecked.
            textButton(R.string.action_cancel, {
                // Resetting removeAll before closing keeps the remembered check from carrying into
                // the next remove dialog.
                removeAll.value = false
                shown.value = false
            }, composer)
            // Confirms with the dialog's own entry and the chosen flag, for example (entry, true)
            // when the box is checked.
            val onConfirm = { all: Boolean -> (onDeleteConfirm as Function2<Any?, Any?, Any?>)(dialog.history, all) }
            textButton(R.string.action_remove, ComposerImplExternalSyntheticLambda0(onConfirm, removeAll, shown, 13), composer)
        }
        // When a scope comes back, it is given a lambda holding every argument and changed, so a
        // restart of this scope recomposes it with the same values.
        composer.endRestartGroup()?.updateScope(
            HistoryContentLambda(
                state, history, contentPadding, onClickCover as JFunction1<*, *>, onClickItem as JFunction1<*, *>,
                onLongClickItem as JFunction1<*, *>, onDialogChange as JFunction1<*, *>, landscapeLayout,
                onDeleteConfirm as JFunction2<*, *, *>, selectionMode, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }

    /**
     * The top bar in selection mode: how many entries are selected, and buttons to leave selection
     * mode, select all, invert the selection and delete the selected entries.
     */
    @JvmStatic
    fun HistorySelectionToolbar(
        selectedCount: Int,
        onClickClose: Function<*>,
        onClickSelectAll: Function<*>,
        onClickInvertSelection: Function<*>,
        onClickDelete: Function<*>,
        composer: ComposerImpl,
        changed: Int,
    ) {
        // Draws the selection toolbar flat inside its own restart group: the close button, the
        // count, then the three actions.
        composer.startRestartGroup(1004567137)
        iconButton("Close", onClickClose, composer)
        // selected_count is formatted with selectedCount, so 3 selected entries fill its
        // placeholder with 3.
        plainText(StringResources_androidKt.stringResource(R.string.selected_count, arrayOf(selectedCount), composer, 0), composer)
        // The action labels are localized strings, and only the close button uses a fixed label.
        iconButton(StringResources_androidKt.stringResource(R.string.action_select_all, composer, 0), onClickSelectAll, composer)
        iconButton(StringResources_androidKt.stringResource(R.string.action_select_inverse, composer, 0), onClickInvertSelection, composer)
        iconButton(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), onClickDelete, composer)
        composer.endRestartGroup()
    }

    /**
     * Shows up to three decimals with trailing zeros dropped: 12.0 shows as "12", 12.5 as "12.5"
     * and 3.14159 as "3.142".
     */
    private val chapterFormat = DecimalFormat("#.###")

    /** Today, yesterday and up to a week back relative to [now]; older dates as the date. */
    private fun readAt(date: Date?, now: Long, composer: ComposerImpl): String {
        // A null date, or a time at or before the epoch, counts as never read.
        if (date == null || date.time <= 0L) return StringResources_androidKt.stringResource(R.string.history_never, composer, 0)
        // Compares local midnights rather than raw times, so 23:50 the day before and 00:10 today
        // are one day apart even though only twenty minutes separate them.
        val days = TimeUnit.MILLISECONDS.toDays(startOfDay(now) - startOfDay(date.time))
        return when {
            // days <= 0 also covers read times later than now, which show as today.
            days <= 0L -> StringResources_androidKt.stringResource(R.string.history_today, composer, 0)
            days == 1L -> StringResources_androidKt.stringResource(R.string.history_yesterday, composer, 0)
            // Two to six days show the count, so 4 gives the days-ago text with 4. Seven or more
            // days fall through to a year-month-day date.
            days < 7L -> StringResources_androidKt.stringResource(R.string.history_days_ago, arrayOf(days.toInt()), composer, 0)
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
        }
    }

    /**
     * Uses the default time zone through Calendar.getInstance, so day boundaries follow the
     * device's local time.
     */
    private fun startOfDay(time: Long): Long =
        java.util.Calendar.getInstance().apply {
            // The time is set first so that zeroing the fields below yields midnight of that same
            // day.
            timeInMillis = time
            set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
}
