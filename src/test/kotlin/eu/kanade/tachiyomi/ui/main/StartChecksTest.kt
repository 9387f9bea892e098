package eu.kanade.tachiyomi.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.data.updater.AppUpdateChecker
import eu.kanade.tachiyomi.extension.api.ExtensionApi
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartChecksTest {
    private val server = LocalServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    init {
        prefs.edit()
            .putString(AppUpdateChecker.URL_KEY, server.url)
            .putString(ExtensionApi.URL_KEY, server.url + "/repo")
            .commit()
    }

    @After
    fun tearDown() = server.close()

    private fun release(version: String) =
        """{"tag_name":"$version","body":"Fixes","html_url":"${server.url}/r/$version",""" +
            """"assets":[{"browser_download_url":"${server.url}/app-$version.apk"}],"extra":1}"""

    private fun errorsLogged() = ShadowLog.getLogs().filter { it.type == android.util.Log.ERROR }

    @Test
    fun newIntentsArriveInTheFlowUntilCollectionStops() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        runBlocking {
            val received = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                collectNewIntents(activity).take(2).toList()
            }
            controller.newIntent(Intent("first"))
            controller.newIntent(Intent("second"))
            assertEquals(listOf("first", "second"), received.await().map { it.action })
        }
        val listeners = ComponentActivity::class.java.getDeclaredField("onNewIntentListeners")
            .apply { isAccessible = true }.get(activity) as List<*>
        assertTrue(listeners.isEmpty())
    }

    @Test
    fun newerReleaseOpensUpdateScreenAndEqualOrFailedOpensNothing() = runBlocking {
        server.put("/releases/latest", release("v1.2.0"))
        val navigator = Navigator()
        checkForAppUpdate(context, navigator)
        val screen = navigator.items.single() as NewUpdateScreen
        assertEquals("v1.2.0", screen.versionName)
        assertEquals("Fixes", screen.changelogInfo)
        assertEquals("${server.url}/r/v1.2.0", screen.releaseLink)
        assertEquals("${server.url}/app-v1.2.0.apk", screen.downloadLink)

        // The same day, a check that is not forced does not ask again.
        server.put("/releases/latest", release("v9.0.0"))
        checkForAppUpdate(context, navigator)
        assertEquals(1, navigator.items.size)

        prefs.edit().clear().putString(AppUpdateChecker.URL_KEY, server.url).commit()
        server.put("/releases/latest", release("v1.0.0"))
        checkForAppUpdate(context, navigator)
        assertEquals(1, navigator.items.size)

        prefs.edit().clear().putString(AppUpdateChecker.URL_KEY, server.url).commit()
        server.put("/releases/latest", "", 500)
        checkForAppUpdate(context, navigator)
        assertEquals(1, navigator.items.size)
        assertTrue(errorsLogged().any { "HTTP error 500" in it.msg })
    }

    @Test
    fun olderInstalledExtensionIsReportedAndFailureLogged() = runBlocking {
        for ((name, code) in listOf("a" to 1L, "b" to 3L, "c" to 1L)) {
            shadowOf(context.packageManager).installPackage(
                PackageInfo().apply {
                    packageName = "eu.kanade.tachiyomi.extension.en.$name"
                    longVersionCode = code
                },
            )
        }
        server.put(
            "/repo/index.min.json",
            """[{"name":"A","pkg":"eu.kanade.tachiyomi.extension.en.a","version":"1.4.2","code":2,"lang":"en"},""" +
                """{"name":"B","pkg":"eu.kanade.tachiyomi.extension.en.b","version":"1.4.3","code":3}]""",
        )
        checkForExtensionUpdates(context)
        assertEquals(1, prefs.getInt(ExtensionApi.UPDATES_COUNT_KEY, -1))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Extension updates: eu.kanade.tachiyomi.extension.en.a" })

        server.put("/repo/index.min.json", "not json")
        checkForExtensionUpdates(context)
        assertTrue(errorsLogged().isNotEmpty())
    }
}
