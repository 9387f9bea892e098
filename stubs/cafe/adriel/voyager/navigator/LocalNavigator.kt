// Stand-in for voyager's LocalNavigator: the navigator a screen's content reaches through the
// composition (null outside one).
package cafe.adriel.voyager.navigator

import androidx.compose.runtime.StaticProvidableCompositionLocal

val LocalNavigator = StaticProvidableCompositionLocal<Navigator?> { null }
