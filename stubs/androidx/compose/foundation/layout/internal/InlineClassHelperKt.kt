// Stand-in for androidx.compose.foundation.layout.internal's check helper.
package androidx.compose.foundation.layout.internal

object InlineClassHelperKt {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
