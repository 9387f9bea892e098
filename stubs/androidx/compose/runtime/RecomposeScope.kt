// Stand-in for androidx.compose.runtime's updateChangedFlags (RecomposeScopeImpl.kt).
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = Updater.updateChangedFlags(flags)
