package eu.kanade.tachiyomi.util.system

import android.content.res.Resources

/** Converts dp to px with the display's density. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
