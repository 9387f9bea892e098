// Stand-in for moko-resources' StringResource: an Android string resource id.
package dev.icerock.moko.resources

data class StringResource(val resourceId: Int)
