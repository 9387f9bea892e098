/*
 * Draws the extension repositories in a padded column: for each repository a clickable row with
 * its name, base URL and a switch, followed by three icon buttons. Every action passes the
 * repository object itself to its handler, while the switch compares only the base URL against the
 * disabled set. The function opens a restart group and registers a scope lambda carrying every
 * argument so the content can be redrawn on its own.
 */
package eu.kanade.presentation.more.settings.screen.browse.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import eu.kanade.domain.extension.model.ExtensionRepo
import eu.kanade.presentation.browse.FeedScreenLambda11
import kotlinx.collections.immutable.ImmutableSet
import eu.kanade.presentation.util.iconButton
import eu.kanade.presentation.util.plainText

/**
 * The unchecked casts let the untyped handlers be called with a repository.
 */
@Suppress("UNCHECKED_CAST")
object ExtensionReposContentKt {
    /**
     * The extension repositories: per repository its name and url, whether it is enabled (not in
     * [disabledRepos]; pressing the row hands the repository to [onToggle]), and buttons to open its
     * website, copy its url and delete it.
     */
    @JvmStatic
    fun ExtensionReposContent(
        repos: ImmutableSet<*>,
        lazyListState: LazyListState,
        paddingValues: PaddingValuesImpl,
        onOpenWebsite: Function1<*, *>,
        onClickCopy: Function1<*, *>,
        onClickDelete: Function1<*, *>,
        onToggle: Function1<*, *>,
        disabledRepos: Set<*>,
        modifier: Modifier,
        composer: GapComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1309435155)
        ColumnKt.Column(
            OffsetKt.padding(modifier, paddingValues),
            { _: Any?, c: Any?, _: Any? ->
                val c = c as ComposerImpl
                // Repositories appear in the set's own iteration order; an empty set draws an
                // empty column.
                for (entry in repos) {
                    // Every entry must be an ExtensionRepo, otherwise the cast throws.
                    val repo = entry as ExtensionRepo
                    RowKt.Row(
                        ClickableKt.`clickable$default`(Modifier, true, { (onToggle as Function1<Any?, Any?>)(repo) }),
                        { _: Any?, rc: Any?, _: Any? ->
                            plainText(repo.name, rc as ComposerImpl)
                            plainText(repo.baseUrl, rc)
                            // A repository counts as enabled when its base URL is absent from
                            // disabledRepos.
                            SwitchKt.Switch(repo.baseUrl !in disabledRepos, null, rc, 0)
                        },
                        c,
                        0,
                    )
                    // The buttons sit below the row, outside its click area, so pressing them does
                    // not toggle the repository.
                    iconButton("Open website", { (onOpenWebsite as Function1<Any?, Any?>)(repo) }, c)
                    iconButton("Copy", { (onClickCopy as Function1<Any?, Any?>)(repo) }, c)
                    iconButton("Delete", { (onClickDelete as Function1<Any?, Any?>)(repo) }, c)
                }
            },
            composer,
            0,
        )
        // The scope lambda receives every argument, so a recomposition of this group redraws it
        // with the same inputs.
        composer.endRestartGroup()?.updateScope(
            FeedScreenLambda11(
                repos, lazyListState, paddingValues, onOpenWebsite, onClickCopy, onClickDelete, onToggle,
                disabledRepos, modifier, changed,
            ) as Function2<Any?, Any?, Any?>,
        )
    }
}
