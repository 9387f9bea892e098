// Stand-in for androidx.compose.material3's pinned top-app-bar scroll behaviour: the bar stays in
// place while the content scrolls (nothing scrolls here; the behaviour is handed on).
package androidx.compose.material3

/**
 * Empty here; the library's behaviour holds the top-bar state and a nested scroll connection.
 */
class PinnedScrollBehavior
