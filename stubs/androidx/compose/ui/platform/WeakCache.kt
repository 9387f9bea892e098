// Stand-in for the class R8 merged under this name: the splash screen's views (icon and whole view).
package androidx.compose.ui.platform

import android.view.View

class WeakCache(val iconView: View, val splashScreenView: View)
