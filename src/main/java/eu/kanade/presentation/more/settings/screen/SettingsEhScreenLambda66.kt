/*
 * Bundles several unrelated one-argument callbacks used by settings screens behind one Function1,
 * where capturedValue0 supplies each callback's bound context and p1 its runtime input. The
 * branches map a switch to a language column state, test whether a manga belongs to a source,
 * store a scanned QR code as the sync API key, hide the keyboard on disposal, match preference
 * items against a search query, pair items with their group title, and fill a lazy list with one
 * row per day option.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.journeyapps.barcodescanner.ScanIntentResult
import eu.kanade.domain.sync.SyncPreferences
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.tachiyomi.source.online.HttpSource
import tachiyomi.domain.manga.model.Manga

/**
 * classId picks the branch, and capturedValue0 and p1 must match the types that branch casts to, or
 * a ClassCastException is thrown.
 */
class SettingsEhScreenLambda66(
    @JvmField val capturedValue0: Any?,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * The return type depends on the branch: a Boolean for 1 and 4, a Pair for 5, a
     * DisposableEffectResult for 3, and Unit for the rest.
     */
    override fun invoke(p1: Any?): Any? {
        return when {
            classId == 0 -> {
                val onColumnState = capturedValue0 as (SettingsEhScreen.LanguageDialogState.ColumnState) -> Unit
                // A checked switch (true) gives Enabled and an unchecked one gives Disabled; no
                // other column state comes from here.
                val selected = p1 as Boolean
                with(SettingsEhScreen) {
                    if (selected) {
                        onColumnState.invoke(SettingsEhScreen.LanguageDialogState.ColumnState.Enabled)
                    } else {
                        onColumnState.invoke(SettingsEhScreen.LanguageDialogState.ColumnState.Disabled)
                    }
                }
            }
            classId == 1 -> {
                val source = capturedValue0 as HttpSource
                val manga = p1 as Manga
                // True only when the manga's source id equals this source's id, so this works as a
                // filter for manga from one source.
                manga.source == source.id
            }
            classId == 2 -> {
                val preferences = capturedValue0 as SyncPreferences
                val qrResult = p1 as ScanIntentResult
                with(SettingsDataScreen) {
                    // A null or empty scan result leaves the stored key as it was; only a
                    // non-empty result overwrites it.
                    if (qrResult.contents != null && qrResult.contents!!.isNotEmpty()) {
                        preferences.preferenceStore.getString("sync_client_api_key", "").set(qrResult.contents!!)
                    }
                }
                Unit
            }
            classId == 3 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                val keyboardController = capturedValue0 as SoftwareKeyboardController
                // Hiding waits until disposal, so the keyboard closes when this effect leaves
                // composition or restarts, not when it starts.
                disposableEffectScope.onDispose {
                    keyboardController.hide()
                }
            }
            classId == 4 -> {
                val query = capturedValue0 as String
                val (_, item) = p1 as Pair<*, Preference.PreferenceItem>
                // This is a case-sensitive substring match: the query "Sync" matches the title
                // "Sync now" but not "sync now". A null subtitle counts as no match.
                item.title.contains(query) || (item.subtitle?.contains(query) == true)
            }
            classId == 5 -> {
                val group = capturedValue0 as Preference.PreferenceGroup
                val item = p1 as Preference.PreferenceItem
                // Each item is paired with its group title, the pair shape that classId 4
                // destructures.
                group.title to item
            }
            else -> {
                val lazyColumnScope = p1 as LazyListScope
                val days = capturedValue0 as SnapshotStateList<SettingsSecurityScreen.DayOption>
                with(SettingsSecurityScreen) {
                    for (option in SettingsSecurityScreen.DayOption.entries) {
                        // Emits one lazy item per DayOption entry, in declaration order. Each
                        // row's callbacks capture only their own option, so adding or dropping
                        // changes just that entry in the shared days list.
                        lazyColumnScope.item {
                            day(
                                option = option,
                                days = days,
                                onAddOption = {
                                    option.also { days.add(it) }
                                },
                                onDropOption = { days.remove(option) },
                            )
                        }
                    }
                }
                Unit
            }
        }
    }
}
