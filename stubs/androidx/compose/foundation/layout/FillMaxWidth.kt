// Stand-in for androidx.compose.foundation.layout's Modifier.fillMaxWidth in its Kotlin form.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = SizeKt.fillMaxWidth(this, fraction)
