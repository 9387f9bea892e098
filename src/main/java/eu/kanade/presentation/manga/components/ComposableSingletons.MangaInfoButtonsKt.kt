/*
 * Holds one ComposableLambdaImpl field, created once when the object is first accessed. Its
 * argument 10 follows 9 in the dialogs object and comes before 11 in the notes section object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MangaInfoButtons.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaInfoButtonsKt` {
  @JvmField
  public val `_lambda$_440539006`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -440539006, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(10))
}
