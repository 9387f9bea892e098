/*
 * Runs the app's single activity: a navigator stack that starts at the home screen and is composed
 * so that only the top screen draws. Each push or pop asks the root compose view to recompose, and
 * onCreate's content then picks the top screen's Content by its type. onCreate also lays a splash
 * view over the content and starts the app and extension update checks in a main-thread coroutine
 * scope, which onDestroy cancels. Back presses pop the stack before falling back to the default
 * handling.
 */
package eu.kanade.tachiyomi.ui.main

import androidx.compose.runtime.updateScope
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.WeakCache
import androidx.paging.HintHandler
import app.komikku.beta.R
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.home.HomeScreen
import eu.kanade.tachiyomi.ui.browse.migration.advanced.design.PreMigrationScreen
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.feed.SourceFeedScreen
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import kotlinx.coroutines.MainScope
import priverix.feature.migration.list.MigrationListScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    /** The screens pushed over the home screen; a push or pop shows the new top screen. */
    val navigator = object : Navigator(listOf(HomeScreen)) {
        override fun push(item: Screen) {
            super.push(item)
            // The recompose comes after super.push, so the content already sees the new screen as
            // the top of the stack.
            recompose()
        }

        // Recomposes only when a screen was actually removed; at the bottom of the stack, pop
        // returns false and nothing changes.
        override fun pop(): Boolean = super.pop().also { if (it) recompose() }
    }
    /**
     * MainScope runs on the main dispatcher; every coroutine the activity starts lives in this
     * scope and ends in onDestroy.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { composer, changed ->
            (composer as ComposerImpl).provide(arrayOf(LocalNavigator provides navigator)) {
                // Composed before the screen, so the new-intent collector starts on the first
                // composition whatever screen is on top.
                HandleOnNewIntent(this, navigator, composer, 0)
                // The top screen shows its own content under its key; the screens below it keep
                // theirs until they are popped.
                val screens = navigator.items
                // Keyed by the top screen's key, so pushing, for example, a MangaScreen keyed
                // manga-42 starts a new group whose remember calls begin empty.
                composer.startMovableGroup(-1, screens.last().key)
                // Only these screen types draw their own content; any other top screen falls back
                // to HomeScreen.
                when (val screen = screens.last()) {
                    is MangaScreen -> screen.Content(composer, changed as Int)
                    is NewUpdateScreen -> screen.Content(composer, changed as Int)
                    is SourceFeedScreen -> screen.Content(composer, changed as Int)
                    is BrowseSourceScreen -> screen.Content(composer, changed as Int)
                    is PreMigrationScreen -> screen.Content(composer, changed as Int)
                    is MigrationListScreen -> screen.Content(composer, changed as Int)
                    else -> HomeScreen.Content(composer, changed as Int)
                }
                composer.endMovableGroup()
                for (screen in screens.dropLast(1)) {
                    composer.startMovableGroup(-1, screen.key)
                    composer.skipToGroupEnd()
                    composer.endMovableGroup()
                }
            }
        }
        // The splash is added as the last child of this layout, so it draws above the children
        // added before it.
        val content = findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        val icon = ImageView(this).apply { setImageResource(R.drawable.splash_icon) }
        val splashView = FrameLayout(this).apply { addView(icon) }
        content.addView(splashView)
        MainActivityLambda5(content, 0).onSplashScreenExit(HintHandler(WeakCache(icon, splashView)))

        // Both checks start right after the content is set and run side by side on the main
        // dispatcher; only the app check is given the navigator.
        scope.launch { checkForAppUpdate(this@MainActivity, navigator) }
        scope.launch { checkForExtensionUpdates(this@MainActivity) }
    }

    /** Back leaves the screen pushed last; on the home screen it leaves the app. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!navigator.pop()) super.onBackPressed()
    }

    /**
     * Push and pop both call this, so any change to the stack redraws from the top screen.
     */
    private fun recompose() = (findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as ComposeView).recompose()

    override fun onDestroy() {
        // Cancelling first stops the update checks and the intent collector before the activity
        // tears down.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Takes the intents the activity gets while running as its intent (started once per
     * composition; [navigator] stays where it is).
     */
    fun HandleOnNewIntent(context: android.content.Context, navigator: Navigator, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1311519438)
        // The launched Job is held in the slot table, so the collector starts on the first
        // composition only, and later recompositions leave it running.
        if (composer.rememberedValue() === androidx.compose.runtime.Composer.Empty) {
            // Each collected intent replaces the activity's intent; the context must be a
            // ComponentActivity, or the cast throws.
            composer.updateRememberedValue(scope.launch { collectNewIntents(context).collect { (context as ComponentActivity).intent = it } })
        }
        composer.endRestartGroup()?.updateScope(exh.debug.SettingsDebugLambda(this, context, navigator, changed, 16))
    }
}
