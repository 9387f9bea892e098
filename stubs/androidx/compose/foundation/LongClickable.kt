// Stand-in for the long-click part of androidx.compose.foundation's combined clickable: the
// element holding the long-click handler beside the click.
package androidx.compose.foundation

class LongClickable(val onLongClick: Function0<*>?)
