// Stand-in for voyager's screen models (cafe.adriel.voyager.core.model): a screen's state holder,
// one with a state flow, and the coroutine scope its work runs in (the main thread, immediately
// when already on it), cancelled when the model is disposed.
package cafe.adriel.voyager.core.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.WeakHashMap

interface ScreenModel {
    fun onDispose() {
        synchronized(scopes) { scopes.remove(this) }?.cancel()
    }
}

abstract class StateScreenModel<S>(initialState: S) : ScreenModel {
    protected val mutableState: MutableStateFlow<S> = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()
}

private val scopes = WeakHashMap<ScreenModel, CoroutineScope>()

val ScreenModel.screenModelScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    }
