// Stand-in for androidx.compose.foundation.internal's throw helpers.
package androidx.compose.foundation.internal

fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
