/*
 * The two cover shapes differ only by aspect ratio. Drawing one wraps an icon of the cover data in
 * a row sized to that ratio, clickable only when a handler is given, inside a restart group that
 * registers no scope.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * A manga's cover in the ratio of its kind (a square or a book). It shows the cover picture,
 * described by its url; [onClick], when given, is pressed through it.
 */
enum class MangaCover(val ratio: Float) {
    Square(1f),
    /**
     * The ratio is width over height: a book cover is two thirds as wide as it is tall.
     */
    Book(2f / 3f),
    ;

    /** The JVM form of `operator fun invoke(data, modifier, contentDescription, shape, onClick, …)`. */
    @Suppress("UNCHECKED_CAST")
    fun invoke_dJGpISY(
        data: Any?,
        modifier: Modifier,
        contentDescription: String?,
        shape: Any?,
        onClick: Function<*>?,
        alpha: Float,
        colorFilter: Any?,
        placeholder: Any?,
        error: Any?,
        onLoading: Any?,
        onSuccess: Any?,
        composer: ComposerImpl,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1429154713)
        // A given description wins. Otherwise a domain MangaCover yields its url, other data
        // yields its toString, and null data yields no description.
        val description = contentDescription ?: when (data) {
            is tachiyomi.domain.manga.model.MangaCover -> data.url
            else -> data?.toString()
        }
        // The ratio is written into the modifier text: Book adds aspectRatio(0.6666667).
        val sized = modifier.with("aspectRatio($ratio)")
        // Only a non-null onClick makes the row clickable, and it is always enabled.
        RowKt.Row(
            if (onClick != null) ClickableKt.`clickable$default`(sized, true, onClick as Function0<*>) else sized,
            { _: Any?, c: Any?, _: Any? -> IconKt.Icon_ww6aTOc(data, description, null, 0L, c as ComposerImpl, 0, 4) },
            composer,
            0,
        )
        composer.endRestartGroup()
    }
}
