package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`LogoHeaderKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MissingChapterCountListItem.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MissingChapterCountListItemKt` {
  /**
   * Runs once, on first access to the object. The object exposes no members.
   */
  init {
    // The lambda is built but not kept in any field.
    ComposableLambdaImpl(false, -1749894129, `LogoHeaderKt$$ExternalSyntheticLambda0`(7))
  }
}
