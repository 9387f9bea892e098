// Stand-in for voyager's LocalNavigator: the composition local through which a screen's content
// reaches the navigator that holds it.
package cafe.adriel.voyager.navigator

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal

val LocalNavigator = StaticProvidableCompositionLocal<Navigator?> { null }

/** The provided value; fails when none is provided. */
fun <T : Any> CompositionLocal<T?>.currentOrThrow(composer: ComposerImpl): T =
    current(composer) ?: error("CompositionLocal is null")
