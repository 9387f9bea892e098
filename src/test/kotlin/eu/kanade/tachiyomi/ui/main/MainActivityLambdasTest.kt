package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import android.view.View
import androidx.compose.ui.platform.WeakCache
import androidx.paging.HintHandler
import com.google.android.gms.tasks.zzw
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.progressindicator.DeterminateDrawable
import eu.kanade.tachiyomi.di.AppModuleLambda31
import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.source.online.all.EHentaiLambda3
import eu.kanade.tachiyomi.util.system.dpToPx
import exh.log.EnhancedFilePrinterLambda0
import exh.recs.RecommendsScreenLambda3
import exh.search.TextLambda0
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MainActivityLambdasTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun response(code: Int, body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("m").body(body.toResponseBody()).build()

    @Test
    fun callForwardsToTheLambdaItsIdNames() {
        val parse = HttpSourceLambda1 { it.body!!.string().uppercase() }
        assertEquals("PAGE", MainActivityLambda5(parse, 3).call(response(200, "page")))
        assertTrue(runCatching { MainActivityLambda5(parse, 1).call(response(404, "")) }.exceptionOrNull() is IOException)

        val json = Json { MainActivityLambda5(AppModuleLambda31(), 7).call(this as JsonBuilder) }
        assertEquals(mapOf("a" to 1), json.decodeFromString<Map<String, Int>>("""{"a":1}"""))
        assertTrue(json.configuration.ignoreUnknownKeys)

        assertEquals(618395L to "0439fa3666", MainActivityLambda5(EHentaiLambda3(), 8).call("https://e-hentai.org/g/618395/0439fa3666/"))
        assertEquals("Not a gallery URL: https://e-hentai.org/s/1", runCatching { MainActivityLambda5(EHentaiLambda3(), 11).call("https://e-hentai.org/s/1") }.exceptionOrNull()?.message)

        val clicked = mutableListOf<Any>()
        MainActivityLambda5(RecommendsScreenLambda3 { clicked += it }, 9).call("entry")
        assertEquals(listOf<Any>("entry"), clicked)

        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("2024-03-01.log", MainActivityLambda5(EnhancedFilePrinterLambda0(), 13).call(1709251200000L))
        assertEquals("a%b\\_c_", MainActivityLambda5(TextLambda0(), 42).call("a*b_c?"))
        // A target whose type does not match its id fails.
        assertTrue(runCatching { MainActivityLambda5(TextLambda0(), 12).call(1L) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun createHandsOneListenerToEveryCall() {
        val listener = object : EventListener() {}
        val client = OkHttpClient.Builder().eventListenerFactory(MainActivityLambda5(listener, 0)).build()
        val factory = client.eventListenerFactory
        val call1 = client.newCall(Request.Builder().url("http://localhost/1").build())
        val call2 = client.newCall(Request.Builder().url("http://localhost/2").build())
        assertSame(listener, factory.create(call1))
        assertSame(listener, factory.create(call2))
    }

    @Test
    fun headCollectsDataCommentsAndCdata() {
        val doc = Element("html").appendChild(
            Element("script").appendChild(DataNode("var a;")).appendChild(TextNode("text")),
        ).appendChild(Comment(" note ")).appendChild(CDataNode("<raw>"))
        val out = StringBuilder()
        doc.traverse(MainActivityLambda5(out, 0))
        assertEquals("var a; note <raw>", out.toString())
    }

    @Test
    fun onCompleteBridgesTheTaskToTheDeferred() {
        val done = CompletableDeferred<Any?>()
        MainActivityLambda5(done, 0).onComplete(zzw("result", null, false))
        assertEquals("result", done.getCompleted())

        val failed = CompletableDeferred<Any?>()
        val error = IllegalStateException("boom")
        MainActivityLambda5(failed, 0).onComplete(zzw(null, error, true))
        assertSame(error, failed.getCompletionExceptionOrNull())

        val cancelled = CompletableDeferred<Any?>()
        MainActivityLambda5(cancelled, 0).onComplete(zzw(null, null, true))
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun animatorUpdatesEachId() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.setCurrentFraction(0.5f)

        val layout = View(context)
        MainActivityLambda6(layout, 0).onAnimationUpdate(animator)
        assertEquals(16.dpToPx * 0.5f, layout.translationY)

        val corners = ClippableRoundedCornerLayout(context)
        MainActivityLambda6(corners, 2).onAnimationUpdate(animator)
        assertEquals(0.5f, corners.cornerRadius)

        val drawable = DeterminateDrawable()
        MainActivityLambda6(drawable, 3).onAnimationUpdate(animator)
        assertEquals(0.5f, drawable.indicatorFraction)

        val splashView = View(context)
        MainActivityLambda6(HintHandler(WeakCache(View(context), splashView)), 7).onAnimationUpdate(animator)
        assertEquals(0.5f, splashView.alpha)
    }
}
