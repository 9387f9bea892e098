/*
 * Runs MainActivity's start checks against a LocalServer that serves a latest-release document and
 * an extension repo index. The init block points the update checker and the extension API at the
 * server through shared preferences before any activity starts. Each test registers responses,
 * then start pumps the main looper until its condition holds. The tests cover a newer release
 * opening NewUpdateScreen and queuing the download job, outdated installed extensions being
 * counted, HTTP 500 answers being logged as errors, and checkForAppUpdate opening nothing.
 */
package eu.kanade.tachiyomi.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.work.WorkManager
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.data.updater.AppUpdateChecker
import eu.kanade.tachiyomi.data.updater.AppUpdateDownloadJob
import eu.kanade.tachiyomi.extension.api.ExtensionApi
import eu.kanade.tachiyomi.ui.home.HomeScreen
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartChecksTest {
    /**
     * One server per test instance, closed in tearDown.
     */
    private val server = LocalServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The default preferences file, named after the package with a "_preferences" suffix.
     */
    private val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    init {
        // commit writes synchronously, so the URLs are stored before the activity built in start
        // reads them.
        prefs.edit()
            .putString(AppUpdateChecker.URL_KEY, server.url)
            .putString(ExtensionApi.URL_KEY, server.url + "/repo")
            .commit()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Tag, body, page link and one asset URL, plus an extra key, so the release parser also meets
     * a field it does not list.
     */
    private fun release(version: String) =
        """{"tag_name":"$version","body":"Fixes","html_url":"${server.url}/r/$version",""" +
            """"assets":[{"browser_download_url":"${server.url}/app-$version.apk"}],"extra":1}"""

    /**
     * Keeps only error-level log entries; both failure tests wait on this.
     */
    private fun errorsLogged() = ShadowLog.getLogs().filter { it.type == android.util.Log.ERROR }

    /** Starts the app; its start checks answer on other threads, so the main looper runs until [done]. */
    private fun start(done: (MainActivity) -> Boolean): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A 10 second deadline. If done never holds, the loop ends anyway and the assertions that
        // follow fail.
        val end = System.currentTimeMillis() + 10_000
        while (!done(controller.get()) && System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main looper. The sleep gives the background
            // answers time to post theirs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return controller
    }

    @Test
    fun newerReleaseShowsTheUpdateScreenAndIndexErrorIsLogged() {
        server.put("/releases/latest", release("v1.2.0"))
        // An empty 500 answer for the index; the logged error must mention "HTTP error 500".
        server.put("/repo/index.min.json", "", 500)
        val controller = start { it.navigator.lastItemOrNull is NewUpdateScreen && errorsLogged().isNotEmpty() }
        val activity = controller.get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The update screen shows the tag, body, release link, the Update button and one more
        // label.
        assertEquals(listOf("v1.2.0", "Fixes", "${server.url}/r/v1.2.0", "Update", "Update check try now"), view.composer.texts)
        assertTrue(errorsLogged().any { "HTTP error 500" in it.msg })
        // Pressing Update queues unique work under the job's TAG with the asset URL, and pops back
        // to HomeScreen alone.
        view.click("Update")
        val work = WorkManager.getInstance(activity).uniqueOneTimeWork.getValue(AppUpdateDownloadJob.TAG)
        assertEquals("${server.url}/app-v1.2.0.apk", work.inputData.values[AppUpdateDownloadJob.EXTRA_DOWNLOAD_URL])
        assertEquals(listOf(HomeScreen), activity.navigator.items)
        assertEquals("History", view.composer.texts.first())
        // New intents become the activity's intent until it is destroyed.
        controller.newIntent(Intent("first"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first", activity.intent.action)
        // Destroying the activity must clear its new-intent listeners, which is checked next.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The listener list is a private field of ComponentActivity, so it is read by reflection.
        val listeners = ComponentActivity::class.java.getDeclaredField("onNewIntentListeners")
            .apply { isAccessible = true }.get(activity) as List<*>
        assertTrue(listeners.isEmpty())
    }

    @Test
    fun olderInstalledExtensionIsCountedAndReleaseErrorIsLogged() {
        // Installed codes: a is 1, b is 3, c is 1. In the index, A has code 2, which is above 1,
        // so it counts. B's 3 equals the installed 3, and c is absent, so the count is 1.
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
        server.put("/releases/latest", "", 500)
        // Waits until the count has been stored and the release check's error has been logged.
        val activity = start { prefs.contains(ExtensionApi.UPDATES_COUNT_KEY) && errorsLogged().isNotEmpty() }.get()
        assertEquals(1, prefs.getInt(ExtensionApi.UPDATES_COUNT_KEY, -1))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Extension updates: eu.kanade.tachiyomi.extension.en.a" })
        assertTrue(errorsLogged().any { "HTTP error 500" in it.msg })
        assertEquals(listOf(HomeScreen), activity.navigator.items)
    }

    @Test
    fun equalReleaseOrACheckTheSameDayOpensNothing() = runBlocking {
        // Both checks use one navigator. The test expects neither the v1.0.0 answer nor the later
        // v9.0.0 answer to push a screen.
        server.put("/releases/latest", release("v1.0.0"))
        val navigator = Navigator()
        checkForAppUpdate(context, navigator)
        server.put("/releases/latest", release("v9.0.0"))
        checkForAppUpdate(context, navigator)
        assertTrue(navigator.items.isEmpty())
    }
}
