/*
 * Builds MainActivityLambda5 and MainActivityLambda6 from a target object and an integer id, calls
 * their interface methods, and asserts the result or the effect on the target. The call cases pass
 * lambdas from other features and expect those lambdas' results, including a ClassCastException
 * when the target does not fit the id. head appends node text to a StringBuilder, onComplete
 * settles a CompletableDeferred from a task, and onAnimationUpdate writes the animated value into
 * a view or drawable.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import com.google.android.gms.tasks.zzw
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.progressindicator.DeterminateDrawable
import eu.kanade.tachiyomi.source.online.all.EHentaiLambda3
import exh.log.EnhancedFilePrinterLambda0
import exh.recs.RecommendsScreenLambda3
import exh.search.TextLambda0
import kotlinx.coroutines.CompletableDeferred
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class MainActivityLambdasTest {
    /**
     * Needed to construct ClippableRoundedCornerLayout in the animator test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun callForwardsToTheLambdaItsIdNames() {
        // Expects the gallery id as a Long paired with the token from the path.
        assertEquals(618395L to "0439fa3666", MainActivityLambda5(EHentaiLambda3(), 8).call("https://e-hentai.org/g/618395/0439fa3666/"))
        // A URL that is not a gallery path fails with a message that includes the URL.
        assertEquals("Not a gallery URL: https://e-hentai.org/s/1", runCatching { MainActivityLambda5(EHentaiLambda3(), 11).call("https://e-hentai.org/s/1") }.exceptionOrNull()?.message)

        val clicked = mutableListOf<Any>()
        MainActivityLambda5(RecommendsScreenLambda3 { clicked += it }, 9).call("entry")
        assertEquals(listOf<Any>("entry"), clicked)

        // A fixed default zone makes the timestamp map to the same file name on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("2024-03-01.log", MainActivityLambda5(EnhancedFilePrinterLambda0(), 13).call(1709251200000L))
        // The expected mapping: * becomes %, ? becomes _, and a literal _ is escaped with a
        // backslash.
        assertEquals("a%b\\_c_", MainActivityLambda5(TextLambda0(), 42).call("a*b_c?"))
        // A target whose type does not match its id fails.
        assertTrue(runCatching { MainActivityLambda5(TextLambda0(), 12).call(1L) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun headCollectsDataCommentsAndCdata() {
        val out = StringBuilder()
        // The same builder and id are used for every node kind. Each call appends the node's raw
        // text, so the comment's own spaces produce the separators.
        listOf(DataNode("var a;"), Comment(" note "), CDataNode("<raw>")).forEach { MainActivityLambda5(out, 0).head(it, 1) }
        assertEquals("var a; note <raw>", out.toString())
    }

    @Test
    fun onCompleteBridgesTheTaskToTheDeferred() {
        val done = CompletableDeferred<Any?>()
        // With a result and no exception, the deferred completes with that result.
        MainActivityLambda5(done, 0).onComplete(zzw("result", null, false))
        assertEquals("result", done.getCompleted())

        val failed = CompletableDeferred<Any?>()
        val error = IllegalStateException("boom")
        // The task's exception is passed on as the very same instance.
        MainActivityLambda5(failed, 0).onComplete(zzw(null, error, true))
        assertSame(error, failed.getCompletionExceptionOrNull())

        val cancelled = CompletableDeferred<Any?>()
        // With neither a result nor an exception, the deferred ends up cancelled.
        MainActivityLambda5(cancelled, 0).onComplete(zzw(null, null, true))
        assertTrue(cancelled.isCancelled)
    }

    @Test
    fun animatorUpdatesEachId() {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        // Halfway between 1f and 0f, the animated value is 0.5f, which both targets are expected
        // to receive.
        animator.setCurrentFraction(0.5f)

        val corners = ClippableRoundedCornerLayout(context)
        MainActivityLambda6(corners, 2).onAnimationUpdate(animator)
        assertEquals(0.5f, corners.cornerRadius)

        val drawable = DeterminateDrawable()
        MainActivityLambda6(drawable, 3).onAnimationUpdate(animator)
        assertEquals(0.5f, drawable.indicatorFraction)
    }
}
