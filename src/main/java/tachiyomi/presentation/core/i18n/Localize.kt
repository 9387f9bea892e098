@file:JvmName("LocalizeComposableKt")

package tachiyomi.presentation.core.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import dev.icerock.moko.resources.StringResource

/** The Kotlin form of [LocalizeKt.stringResource]: the text in the current composition's context. */
@Composable
fun stringResource(resource: StringResource, vararg args: Any): String =
    LocalizeKt.stringResource(resource, args, currentComposer)
