// Stand-in for moko-resources (dev.icerock.moko:resources, Android side): a string or plural
// resource is an Android resource id, resolved through a Context.
package dev.icerock.moko.resources

import android.content.Context

data class StringResource(val resourceId: Int) {
    fun getString(context: Context): String = context.getString(resourceId)

    fun getString(context: Context, vararg args: Any?): String = context.getString(resourceId, *args)
}

data class PluralsResource(val resourceId: Int) {
    fun getQuantityString(context: Context, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(resourceId, quantity, *args)
}
