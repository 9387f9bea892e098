package eu.kanade.tachiyomi.ui.history

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.tab.TabOptions
import eu.kanade.presentation.util.Tab

/**
 * The history tab of the home screen. Its content shows the tab's title.
 */
object HistoryTab : Tab {
    private fun readResolve(): Any = HistoryTab

    override fun getOptions(composer: ComposerImpl, changed: Int): TabOptions =
        TabOptions(2.toUShort(), StringResources_androidKt.stringResource(R.string.label_history, composer, 0))

    override fun Content(composer: ComposerImpl, changed: Int) {
        TextKt.Text_Nvy7gAk(
            getOptions(composer, 0).title,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262142,
        )
    }
}
