// Stand-in for voyager-navigator's LocalNavigator: the composition local through which a screen's
// content reaches the navigator that holds it.
package cafe.adriel.voyager.navigator

import androidx.compose.runtime.StaticProvidableCompositionLocal

val LocalNavigator = StaticProvidableCompositionLocal<Navigator?> { null }
