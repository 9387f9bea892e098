// Stand-in for coil3.request.Options: what a request is loaded with (context, target size).
package coil3.request

import android.content.Context

data class Options(val context: Context, val width: Int = 0, val height: Int = 0)
