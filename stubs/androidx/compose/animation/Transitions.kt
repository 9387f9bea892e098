// Stand-in for androidx.compose.animation in its JVM form: enter and exit transitions as plain
// lists of their parts, and AnimatedVisibility, which runs its content while visible.
package androidx.compose.animation

import androidx.compose.runtime.ComposerImpl

data class EnterTransition(val parts: List<Any?>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
}

data class ExitTransition(val parts: List<Any?>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
}

/** The receiver of AnimatedVisibility's content. */
object AnimatedVisibilityScope

object EnterExitTransitionKt {
    @JvmStatic
    fun `fadeIn$default`(animationSpec: Any?, mask: Int) = EnterTransition(listOf("fadeIn"))

    @JvmStatic
    fun `fadeOut$default`(animationSpec: Any?, mask: Int) = ExitTransition(listOf("fadeOut"))

    /** [initialOffsetY] maps the content's full height to where it slides in from. */
    @JvmStatic
    fun slideInVertically(animationSpec: Any?, initialOffsetY: Function1<*, *>) =
        EnterTransition(listOf("slideInVertically" to initialOffsetY))

    @JvmStatic
    fun slideOutVertically(animationSpec: Any?, targetOffsetY: Function1<*, *>) =
        ExitTransition(listOf("slideOutVertically" to targetOffsetY))
}

object CrossfadeKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AnimatedVisibility(
        visible: Boolean,
        modifier: Any?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Function3<*, *, *, *>,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        composer.startReplaceGroup(-1321011917)
        // Composes the content immediately and only while visible, ignoring modifier and
        // transitions; Compose's AnimatedVisibility animates enter and exit and keeps the content
        // composed until the exit finishes.
        if (visible) (content as Function3<Any?, Any?, Any?, Any?>)(AnimatedVisibilityScope, composer, 0)
        composer.end(false)
    }
}
