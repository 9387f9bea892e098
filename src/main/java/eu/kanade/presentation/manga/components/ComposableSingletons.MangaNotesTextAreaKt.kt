/*
 * Holds two ComposableLambdaImpl fields, created together on first access, and each one comes from
 * a different lambda class.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`
import eu.kanade.presentation.more.`LogoHeaderKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MangaNotesTextArea.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaNotesTextAreaKt` {
  /**
   * Argument 6 follows 5 in the info header object.
   */
  @JvmField
  public val `lambda$901137802`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 901137802, `LogoHeaderKt$$ExternalSyntheticLambda0`(6))

  /**
   * Argument 12 follows 11 in the notes section object.
   */
  @JvmField
  public val `_lambda$_608669623`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -608669623, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(12))
}
