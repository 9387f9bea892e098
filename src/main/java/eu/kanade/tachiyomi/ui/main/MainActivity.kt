package eu.kanade.tachiyomi.ui.main

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.WeakCache
import androidx.paging.HintHandler
import app.komikku.beta.R
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    val navigator = Navigator()
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        val icon = ImageView(this).apply { setImageResource(R.drawable.splash_icon) }
        val splashView = FrameLayout(this).apply { addView(icon) }
        content.addView(splashView)
        setContentView(content)
        MainActivityLambda5(content, 0).onSplashScreenExit(HintHandler(WeakCache(icon, splashView)))

        scope.launch { collectNewIntents(this@MainActivity).collect { setIntent(it) } }
        scope.launch { checkForAppUpdate(this@MainActivity, navigator) }
        scope.launch { checkForExtensionUpdates(this@MainActivity) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
