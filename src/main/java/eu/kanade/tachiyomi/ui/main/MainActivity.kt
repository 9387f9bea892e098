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
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.home.HomeScreen
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    val navigator = Navigator(listOf(HomeScreen))
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { composer, changed ->
            (composer as ComposerImpl).provide(arrayOf(LocalNavigator provides navigator)) {
                // The manga screen a history or feed entry pushed shows over the home screen.
                val screen = navigator.lastItemOrNull
                if (screen is MangaScreen) screen.Content(composer, changed as Int) else HomeScreen.Content(composer, changed as Int)
            }
        }
        val content = findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        val icon = ImageView(this).apply { setImageResource(R.drawable.splash_icon) }
        val splashView = FrameLayout(this).apply { addView(icon) }
        content.addView(splashView)
        MainActivityLambda5(content, 0).onSplashScreenExit(HintHandler(WeakCache(icon, splashView)))

        scope.launch { collectNewIntents(this@MainActivity).collect { setIntent(it) } }
        scope.launch { checkForAppUpdate(this@MainActivity, navigator) }
        scope.launch { checkForExtensionUpdates(this@MainActivity) }
    }

    /** Back leaves the screen pushed last; on the home screen it leaves the app. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (navigator.pop()) {
            (findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as ComposeView).recompose()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Takes the intents the activity gets while running as its intent (started once per
     * composition; [navigator] stays where it is).
     */
    fun HandleOnNewIntent(context: android.content.Context, navigator: Navigator, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1311519438)
        if (composer.rememberedValue() === androidx.compose.runtime.Composer.Empty) {
            composer.updateRememberedValue(scope.launch { collectNewIntents(context).collect { (context as ComponentActivity).intent = it } })
        }
        composer.endRestartGroup()?.updateScope(exh.debug.SettingsDebugLambda(this, context, navigator, changed, 16))
    }
}
