/*
 * Wraps one untyped target and adapts it to several callback interfaces: an Rx function, a task
 * completion listener, an OkHttp event-listener factory, a jsoup node visitor and a splash-screen
 * exit handler. Each entry point casts target to the type it needs, so an instance only works for
 * callbacks that match what it was built with. A mismatch throws ClassCastException. Only call()
 * looks at id. onSplashScreenExit starts two fade animations driven by MainActivityLambda6.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import android.view.View
import androidx.compose.ui.platform.WeakCache
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.paging.HintHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.zzw
import eu.kanade.tachiyomi.di.AppModuleLambda31
import eu.kanade.tachiyomi.source.online.HttpSourceLambda1
import eu.kanade.tachiyomi.source.online.all.EHentaiLambda3
import eu.kanade.tachiyomi.util.system.dpToPx
import exh.log.EnhancedFilePrinterLambda0
import exh.recs.RecommendsScreenLambda3
import exh.search.TextLambda0
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.EventListener
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import rx.functions.Func1

/**
 * Shared callback holder; [id] selects which wrapped function [call] forwards to.
 */
class MainActivityLambda5(
    private val target: Any,
    val id: Int,
) : Func1<Any?, Any?>, OnCompleteListener<Any?>, EventListener.Factory, NodeVisitor {
    /**
     * Ids 1 to 6 all forward to HttpSourceLambda1, 7 and 10 to AppModuleLambda31, 8 and 11 to
     * EHentaiLambda3, 9 to RecommendsScreenLambda3, and 12 to 14 to EnhancedFilePrinterLambda0.
     * Any other id, including 0 or a negative one, falls through to TextLambda0.
     */
    override fun call(p0: Any?): Any? {
        return if (id == 1) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 2) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 3) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 4) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 5) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 6) {
            (target as HttpSourceLambda1)(p0)
        } else if (id == 7) {
            (target as AppModuleLambda31)(p0)
        } else if (id == 8) {
            (target as EHentaiLambda3)(p0)
        } else if (id == 9) {
            (target as RecommendsScreenLambda3)(p0)
        } else if (id == 10) {
            (target as AppModuleLambda31)(p0)
        } else if (id == 11) {
            (target as EHentaiLambda3)(p0)
        } else if (id == 12) {
            (target as EnhancedFilePrinterLambda0)(p0)
        } else if (id == 13) {
            (target as EnhancedFilePrinterLambda0)(p0)
        } else if (id == 14) {
            (target as EnhancedFilePrinterLambda0)(p0)
        } else {
            (target as TextLambda0)(p0)
        }
    }

    /**
     * Returns the same listener for every call; the call argument is not used to choose it.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    // Collects the raw data of data, comment and CDATA nodes
    override fun head(node: Node, depth: Int) {
        // target must be the StringBuilder being filled. Element and text nodes add nothing, and
        // values are appended in the order head is visited.
        val builder = target as StringBuilder
        if (node is DataNode) {
            builder.append(node.coreValue())
        } else if (node is Comment) {
            builder.append(node.coreValue())
        } else if (node is CDataNode) {
            builder.append(node.coreValue())
        }
    }

    /**
     * Bridges a finished task into the CompletableDeferred held as target.
     */
    override fun onComplete(task: Task<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val deferred = target as CompletableDeferred<Any?>
        val exception = task.exception
        // An exception takes priority over the other outcomes and completes the deferred
        // exceptionally.
        if (exception != null) {
            deferred.completeExceptionally(exception)
        } else if ((task as zzw<*>).zzd) {
            deferred.cancel()
        } else {
            deferred.complete(task.result)
        }
    }

    fun onSplashScreenExit(hintHandler: HintHandler) {
        // target must be the splash layout view.
        val splashLayout = target as View

        (hintHandler.state as WeakCache).iconView.translationY = 0f

        // Both animators run from 1 to 0 over 400 ms and start together. This one uses
        // MainActivityLambda6 id 0, which slides the layout from 16dp down to 0.
        val splashLayoutFadeAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = FastOutLinearInInterpolator(1)
            duration = 400L
            addUpdateListener(MainActivityLambda6(splashLayout, 0))
        }

        // Uses id 4 to fade the splash view's alpha from 1 to 0 alongside the slide.
        val viewFadeAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 400L
            addUpdateListener(MainActivityLambda6(hintHandler, 4))
            // Only this animator carries the exit listener, which gets the same handler.
            addListener(SplashScreenExitListener(hintHandler))
        }

        splashLayoutFadeAnim.start()
        viewFadeAnim.start()
    }
}
