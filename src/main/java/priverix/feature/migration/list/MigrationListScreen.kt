package priverix.feature.migration.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import kotlinx.collections.immutable.toImmutableList
import tachiyomi.domain.manga.model.Manga

/**
 * The migration list of [mangas]: each entry waits for its decision; "don't migrate", "migrate
 * now", "copy now" and "cancel" take it off the list ("migrate" and "copy" count it as done),
 * "migrate all" counts every entry that has an alternative as done.
 */
class MigrationListScreen(val mangas: List<Manga>) : Screen {
    private class State(val items: MutableState<List<MigratingManga>>, val finished: MutableState<Int>)

    fun Content(composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1130287562)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = State(mutableStateOf(mangas.map { MigratingManga(it) }), mutableStateOf(0))
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as State
        val navigator = LocalNavigator.current(composer)
        val remove = { item: Any?, done: Boolean ->
            state.items.value = state.items.value - (item as MigratingManga)
            if (done) state.finished.value += 1
        }
        MigrationListScreenContentKt.MigrationListScreenContent(
            state.items.value.toImmutableList(),
            state.items.value.isEmpty(),
            state.finished.value,
            { _: Any? -> },
            { _: Any? -> },
            { item: Any? -> remove(item, false) },
            { item: Any? -> remove(item, true) },
            { item: Any? -> remove(item, true) },
            { item: Any? -> remove(item, false) },
            { _: Any? ->
                val (done, left) = state.items.value.partition { it.result != null }
                state.items.value = left
                state.finished.value += done.size
            },
            { navigator?.pop() },
            composer,
            0,
        )
        composer.endRestartGroup()?.updateScope { c, _ -> Content(c as ComposerImpl, changed or 1) }
    }
}
