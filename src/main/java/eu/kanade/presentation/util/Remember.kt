/*
 * Keeps a value in the composer's current slot across recompositions, building it only when the
 * slot is new.
 */
package eu.kanade.presentation.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** The value remembered at this point of the composition, made by [init] the first time. */
internal fun <T> remember(composer: ComposerImpl, init: () -> T): T {
    var value = composer.rememberedValue()
    // Empty marks a slot never written. A stored null is kept as it is, so init is not run again
    // for it.
    if (value === Composer.Empty) {
        value = init()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
