// Stand-in for voyager's screen models: a screen's state holder with a coroutine scope that
// lives as long as it.
package cafe.adriel.voyager.core.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

interface ScreenModel {
    fun onDispose() {
        scopes.remove(this)?.cancel()
    }
}

private val scopes = WeakHashMap<ScreenModel, CoroutineScope>()

/**
 * Has no dispatcher, so launches default to Dispatchers.Default; voyager's uses Main.
 */
val ScreenModel.screenModelScope: CoroutineScope
    get() = synchronized(scopes) { scopes.getOrPut(this) { CoroutineScope(SupervisorJob()) } }
