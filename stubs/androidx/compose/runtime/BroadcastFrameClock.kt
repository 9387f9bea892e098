// Stand-in for androidx.compose.runtime.BroadcastFrameClock: a frame clock whose awaiters each
// wait for the next frame time.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

/**
 * Frames can be neither sent nor awaited here; only the awaiter type exists.
 */
class BroadcastFrameClock {
    class FrameAwaiter<R>(var onFrame: ((Long) -> R)?, var continuation: Continuation<R>?)
}
